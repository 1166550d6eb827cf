// Stand-in for Umeng share's media: what a share carries (an image file, a web page, a mini
// program), kept as given.
package com.umeng.socialize.media

import android.content.Context
import java.io.File

class UMImage(context: Context?, val file: File) {
    var thumbImage: UMImage? = null
        private set

    fun setThumb(thumb: UMImage) {
        thumbImage = thumb
    }

    fun toUrl(): String = file.absolutePath
}

open class UMWeb(val url: String?) {
    var title: String? = null
    var description: String? = null
    var thumbImage: UMImage? = null
        private set

    fun setThumb(thumb: UMImage?) {
        thumbImage = thumb
    }
}

class UMMin(url: String?) : UMWeb(url) {
    var path: String? = null
    var userName: String? = null
}
