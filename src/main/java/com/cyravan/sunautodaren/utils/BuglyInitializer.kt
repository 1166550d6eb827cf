package com.cyravan.sunautodaren.utils

import com.cyravan.sunautodaren.App
import com.dylanc.longan.g0_2
import com.dylanc.longan.i0_2
import com.tencent.bugly.Bugly
import com.tencent.bugly.crashreport.CrashReport

object BuglyInitializer {
    fun init() {
        // The callback rides on this strategy, so it must be set before Bugly.init receives it.
        val strategy = CrashReport.UserStrategy(App.instance())
        strategy.setCrashHandleCallback(BuglyCrashCallback())
        val level = g0_2.b.d()
        // tag is the class name of the first stack frame that is not ignorable
        val tag = Thread.currentThread().stackTrace.firstOrNull { !i0_2.h(it) }?.let { i0_2.c(it) }.orEmpty()
        i0_2.i(level, tag, "BugUtil, BUGLY_APPID = YOUR_BUGLY_APP_ID", null)
        Bugly.init(App.instance(), "YOUR_BUGLY_APP_ID", false, strategy)
    }
}
