/*
 * Fills the binding's title bar, hides its agree section, then loads the page. The chrome client
 * is set before loadUrl, so the progress bar follows this load from its start.
 */
package com.cyravan.sunautodaren.ui.web

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.ui.binding.WebViewBinding
import com.cyravan.common.base.BaseBindingActivity

/**
 * A web page: the "title" extra over the page at "url", with its loading progress.
 */
class WebViewActivity : BaseBindingActivity<WebViewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleLayout.titleCenterTv.text = intent.getStringExtra("title")
        binding.titleLayout.backIv.setOnClickListener { finish() }
        binding.agreeLayout.visibility = View.GONE
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.webProgressBar.progress = newProgress
                // The bar shows below 100 and hides at 100. A later load that starts again below
                // 100 shows it again.
                binding.webProgressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        // With no "url" extra nothing loads, and the view stays blank under the title.
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }
}
