package com.cyravan.sunautodaren.testing

import android.os.Looper
import com.cyravan.server.StandInServer
import com.cyravan.sunautodaren.utils.AesCipher
import com.cyravan.sunautodaren.utils.ServerUrlConfig
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path

/** The stand-in server on 127.0.0.1, started once for the tests, which point the app at it. */
object TestServer {
    val server: StandInServer by lazy {
        StandInServer(AesCipher.getDefaultKey(), Path.of("stubs/server/seed.json")).start(0).also {
            System.setProperty(ServerUrlConfig.SERVER_URL_PROPERTY, it.url())
        }
    }
}

/** Runs the main looper until condition holds, for at most timeoutMs. */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not met in ${timeoutMs}ms")
}

/** The text of the last toast shown, whether plain or with a custom view (UtilCode's). */
fun latestToast(): String? {
    shadowOf(Looper.getMainLooper()).idle()
    val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { return it }
    fun find(view: android.view.View?): String? = when (view) {
        is android.widget.TextView -> view.text?.toString()
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    return find(toast.view)
}
