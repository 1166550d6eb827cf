// Stand-in for Longan (not served by any registry here): the logging members this app calls.
package com.dylanc.longan

import android.util.Log

/** The simple name of the receiver's class, used as the log tag. */
val Any.TAG: String get() = javaClass.simpleName

fun Any.logDebug(message: Any?) {
    Log.d(TAG, message.toString())
}
