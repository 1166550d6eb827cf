/*
 * Follows an article from the daren tab into ArticleDetailActivity and checks three things. The
 * title and the WebView body must come from the server, and the server must record the article as
 * collected under "1001". A share to WeChat must produce a poster whose QR code points at that
 * shop's URL on this server. The share goes through ShareTypeDialog and ShareAction, and the
 * poster is read back from the shared image file and decoded with ZXing. The NATIVE graphics mode
 * gives the poster real pixels.
 */
package com.cyravan.sunautodaren.ui.article

import android.graphics.BitmapFactory
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.testing.ServerTest
import com.cyravan.sunautodaren.testing.TestServer
import com.cyravan.sunautodaren.testing.loginAs
import com.cyravan.sunautodaren.testing.openMain
import com.cyravan.sunautodaren.testing.startedBy
import com.cyravan.sunautodaren.testing.tabView
import com.cyravan.sunautodaren.testing.waitUntil
import com.cyravan.sunautodaren.ui.article.detail.ArticleDetailActivity
import com.cyravan.sunautodaren.ui.dialog.ShareTypeDialog
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ArticleDetailActivityTest : ServerTest() {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anArticleFromTheDarenTabOpensWithItsBodyIsCollectedAndSharedWithTheAgentsQrCode() {
        loginAs("13800000001")
        val main = openMain(1)
        val articles = main.tabView("daren").findViewById<RecyclerView>(R.id.recycler_article)
        waitUntil { articles.childCount > 0 }
        assertEquals("购车指南第1期", articles.getChildAt(0).findViewById<TextView>(R.id.tv_tit).text.toString())
        // A click on iv_tit in the first row starts the detail screen.
        val detail = main.startedBy<ArticleDetailActivity>(articles.getChildAt(0).findViewById(R.id.iv_tit))

        waitUntil { detail.findViewById<TextView>(R.id.tv_tit).text.toString() == "购车指南第1期" }
        // The body is loaded with loadDataWithBaseURL, so its HTML is read from the WebView's
        // shadow instead of being rendered.
        assertTrue(shadowOf(detail.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("<h3>购车指南第1期</h3>"))
        // Opening the detail alone must record article 701 as collected; no button is pressed.
        waitUntil { 701L in TestServer.server.collected("1001") }

        // Only growth past the size taken here counts, so entries already in ShareAction.shared
        // can't satisfy the wait.
        val sharedBefore = ShareAction.shared.size
        detail.findViewById<View>(R.id.btn_share).performClick()
        waitUntil { ShadowDialog.getShownDialogs().any { it is ShareTypeDialog } }
        ShadowDialog.getShownDialogs().last { it is ShareTypeDialog }.findViewById<View>(R.id.tv_wx).performClick()
        // The poster is built and shared only while the looper runs, and this wait allows 20 s for
        // it.
        waitUntil(20_000) { ShareAction.shared.size > sharedBefore }
        val poster = BitmapFactory.decodeFile((ShareAction.shared.last().media as UMImage).file.absolutePath)
        val pixels = IntArray(poster.width * poster.height).also { poster.getPixels(it, 0, poster.width, 0, 0, poster.width, poster.height) }
        // The multi-reader tries each triple of finder-like patterns: for some ports' URLs the
        // single reader takes a wrong triple from the code's own modules and fails.
        val qrCodes = QRCodeMultiReader().decodeMultiple(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(poster.width, poster.height, pixels))))
        // Exactly one code is expected, holding the server's URL followed by shop/1001.
        assertEquals(listOf(TestServer.server.url() + "shop/1001"), qrCodes.map { it.text })
    }
}
