package com.cyravan.sunautodaren.utils

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A link in text: underlined in the text's own colour, a tap opens its URL.
 */
class UrlClickSpan(private val url: String?) : ClickableSpan() {
    override fun onClick(widget: View) {
        url ?: return
        widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
