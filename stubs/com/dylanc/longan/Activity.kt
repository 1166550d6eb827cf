// Stand-in for Longan (not served by any registry here): the activity and context helpers this
// app calls. The activity stack is UtilCode's, which is served.
package com.dylanc.longan

import android.app.Activity
import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils

/** The activity in front. */
val topActivity: Activity
    get() = ActivityUtils.getTopActivity() ?: throw IllegalStateException("No activity in front")

fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** Starts activity T from the activity in front, with the pairs as its extras. */
inline fun <reified T : Activity> startActivity(vararg pairs: Pair<String, Any?>) =
    topActivity.startActivity(android.content.Intent(topActivity, T::class.java).putExtras(androidx.core.os.bundleOf(*pairs)))
