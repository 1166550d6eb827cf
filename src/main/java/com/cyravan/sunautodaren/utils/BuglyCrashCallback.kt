/*
 * Hooks into Bugly's crash handling. The first callback logs the crash type and message and adds
 * no key-value data. The second returns a UTF-8 summary of the same fields as extra bytes, or null
 * if encoding throws.
 */
package com.cyravan.sunautodaren.utils

import com.dylanc.longan.logDebug
import com.tencent.bugly.crashreport.CrashReport
import java.nio.charset.Charset

class BuglyCrashCallback : CrashReport.CrashHandleCallback() {
    override fun onCrashHandleStart(
        i: Int,
        errorType: String,
        errorMessage: String,
        errorStack: String
    ): Map<String, String> {
        // Left empty, so no extra key-value pairs are attached to the report.
        val map = mutableMapOf<String, String>()
        logDebug("BugUtiltype = $i, errorType =$errorType, errorMsg = $errorMessage")
        return map
    }

    override fun onCrashHandleStart2GetExtraDatas(
        i: Int,
        errorType: String,
        errorMessage: String,
        errorStack: String
    ): ByteArray? {
        return try {
            val s = "Extra data: " + ", type = " + i + ", errorType =" + errorType + ", errorMsg = " + errorMessage
            s.toByteArray(Charset.forName("UTF-8"))
        } catch (ignored: Exception) {
            null
        }
    }
}
