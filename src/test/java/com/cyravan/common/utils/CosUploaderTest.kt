/*
 * Checks CosUploader against the test server. After a login, a three-byte file is uploaded, and
 * the returned URL must point to a file with the same bytes. The server's count of credit requests
 * shows that upload keys are fetched again under a 30 lifetime and reused under a 3600 one.
 */
package com.cyravan.common.utils

import android.net.Uri
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.TestServer
import com.cyravan.sunautodaren.testing.loginAs
import com.cyravan.sunautodaren.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CosUploaderTest : ServerTest() {
    /** Uploads the file as the app does and gives the URL it answers. */
    private fun upload(file: File): String {
        var url: String? = null
        // A null answer calls error() inside the callback with the reported error text.
        CosUploader.uploadFile(file.path, "agent") { answer, error -> url = answer ?: error("upload failed: $error") }
        waitUntil { url != null }
        return url!!
    }

    @Test
    fun uploadsStoreTheFileAndReuseTheKeysUntilTheyExpire() {
        loginAs("13800000001")
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "card.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val asked = TestServer.server.creditRequests()

        TestServer.server.creditLifetime(30)
        assertEquals(listOf<Byte>(1, 2, 3), File(Uri.parse(upload(file)).path!!).readBytes().toList())
        upload(file)
        // With a lifetime of 30, each of the two uploads asks for keys, which adds 2 to the count.
        assertEquals(asked + 2, TestServer.server.creditRequests())

        TestServer.server.creditLifetime(3600)
        upload(file)
        upload(file)
        // With 3600, the first upload fetches keys and the second reuses them, so the count grows
        // by only 1, to asked + 3.
        assertEquals(asked + 3, TestServer.server.creditRequests())
    }
}
