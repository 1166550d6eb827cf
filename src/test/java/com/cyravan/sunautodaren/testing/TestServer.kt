package com.cyravan.sunautodaren.testing

import android.os.Looper
import com.cyravan.server.StandInServer
import com.cyravan.sunautodaren.utils.AesCipher
import com.cyravan.sunautodaren.utils.ServerUrlConfig
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path

/**
 * The stand-in server on 127.0.0.1, started once for the tests, which point the app at it. Each
 * Robolectric sandbox (another graphics mode makes another) holds its own, so every use points the
 * app, through the JVM's property, at this sandbox's server.
 */
object TestServer {
    private val started: StandInServer by lazy {
        StandInServer(AesCipher.getDefaultKey(), Path.of("stubs/server/seed.json")).start(0)
    }

    val server: StandInServer
        get() = started.also { System.setProperty(ServerUrlConfig.SERVER_URL_PROPERTY, it.url()) }
}

/**
 * Runs block with the stand-in server stopped, so that every call fails, then starts it again on
 * its port.
 */
fun whileServerDown(block: () -> Unit) {
    val port = TestServer.server.url().substringAfterLast(':').trimEnd('/').toInt()
    TestServer.server.stop()
    try {
        block()
    } finally {
        TestServer.server.start(port)
    }
}

/** Runs the main looper until condition holds, for at most timeoutMs. */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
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

/** Logs in as the user with this phone through the app's service and session. */
fun loginAs(phone: String) {
    val service = app.network.ApiClient.service()
    val param = { json: String -> com.cyravan.netlib.http.utils.Base64Utils.encode(json) }
    service.sendLoginCode(param("{\"phone\":\"$phone\"}")).blockingFirst()
    val answer = service.login(param("{\"phone\":\"$phone\",\"code\":\"${TestServer.server.sentCode(phone)}\"}")).blockingFirst()
    val session = com.cyravan.netlib.http.utils.JsonUtils.decrypt(answer.data, com.cyravan.sunautodaren.bean.LoginCodeInfoBaseBean::class.java)!!
    com.cyravan.sunautodaren.utils.UserManager.instance.login(session)
}

/**
 * FileProvider keeps the folders of its first use for good, but each Robolectric test has a data
 * folder of its own: forget them before a test hands a file to the installer.
 */
fun forgetFileProviderPaths() {
    androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
}
