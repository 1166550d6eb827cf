// Stand-in for Umeng's common SDK (an analytics service, not rebuilt here): init and the privacy
// grant only remember that they were called.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    var initialized = false
        private set

    @JvmStatic
    fun submitPolicyGrantResult(context: Context, granted: Boolean) {}

    @JvmStatic
    fun init(context: Context, appKey: String, channel: String, deviceType: Int, pushSecret: String) {
        initialized = true
    }

    @JvmStatic
    fun setLogEnabled(enabled: Boolean) {}
}
