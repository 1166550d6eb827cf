// Stand-in for Longan (not served by any registry here): the application and the media store
// helpers this app calls. The application is UtilCode's, which is served.
package com.dylanc.longan

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.contentValuesOf
import com.blankj.utilcode.util.Utils

val application: Application
    get() = Utils.getApp()

/** Adds an image entry with the given columns to the shared pictures collection. */
fun ContentResolver.insertMediaImage(vararg values: Pair<String, Any?>): Uri? =
    insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValuesOf(*values))
