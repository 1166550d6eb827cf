// Stand-in for the app's WeChat OpenSDK helper (WeChat is a share service, not rebuilt here):
// what is sent is kept in `sent`.
package com.umeng.util

import android.app.Activity

class WeiXinShare {
    private var registered = false

    fun regToWx(activity: Activity) {
        registered = true
    }

    fun send(title: String?, content: String?, thumbRes: Int, activity: Activity) {
        if (registered) sent.add(listOf(title, content))
    }

    companion object {
        @JvmField
        val sent = ArrayList<List<String?>>()
    }
}
