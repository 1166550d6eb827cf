/*
 * Builds a Bugly user strategy that routes crash handling through BuglyCrashCallback, then starts
 * Bugly on the app instance, so it must run before crashes need reporting.
 */
package com.cyravan.sunautodaren.utils

import com.cyravan.sunautodaren.App
import com.dylanc.longan.logDebug
import com.tencent.bugly.Bugly
import com.tencent.bugly.crashreport.CrashReport

object BuglyInitializer {
    fun init() {
        val strategy = CrashReport.UserStrategy(App.instance)
        strategy.setCrashHandleCallback(BuglyCrashCallback())
        logDebug("BugUtil, BUGLY_APPID = YOUR_BUGLY_APP_ID")
        Bugly.init(App.instance, "YOUR_BUGLY_APP_ID", false, strategy)
    }
}
