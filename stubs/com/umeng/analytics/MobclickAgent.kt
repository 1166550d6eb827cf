// Stand-in for Umeng's page statistics (an analytics service, not rebuilt here): nothing is
// counted.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    @JvmStatic
    fun onResume(context: Context) {}

    @JvmStatic
    fun onPause(context: Context) {}
}
