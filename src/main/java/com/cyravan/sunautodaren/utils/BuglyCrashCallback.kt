package com.cyravan.sunautodaren.utils

import com.dylanc.longan.g0_2
import com.dylanc.longan.i0_2
import com.tencent.bugly.crashreport.CrashReport
import java.nio.charset.Charset

class BuglyCrashCallback : CrashReport.CrashHandleCallback() {
    override fun onCrashHandleStart(
        i: Int,
        errorType: String,
        errorMessage: String,
        errorStack: String
    ): Map<String, String> {
        // The returned map is always empty; this override only writes a log line.
        val map = mutableMapOf<String, String>()
        val level = g0_2.b.d()
        // tag is the class name of the first stack frame that is not ignorable
        val tag = Thread.currentThread().stackTrace.firstOrNull { !i0_2.h(it) }?.let { i0_2.c(it) }.orEmpty()
        i0_2.i(level, tag, "BugUtiltype = $i, errorType =$errorType, errorMsg = $errorMessage", null)
        return map
    }

    override fun onCrashHandleStart2GetExtraDatas(
        i: Int,
        errorType: String,
        errorMessage: String,
        errorStack: String
    ): ByteArray? {
        // Any exception yields null, so no extra data is attached and nothing throws during crash
        // handling.
        return try {
            // With i = 1, errorType "X" and errorMessage "boom" this gives "Extra data: , type =
            // 1, errorType =X, errorMsg = boom"; errorStack is left out.
            val s = "Extra data: " + ", type = " + i + ", errorType =" + errorType + ", errorMsg = " + errorMessage
            s.toByteArray(Charset.forName("UTF-8"))
        } catch (ignored: Exception) {
            null
        }
    }
}
