package com.cyravan.common.utils

import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * TextView扩展函数：将字符串转换为HTML并设置到TextView
 * <img>标签的图片由GlideImageGetter加载
 * 
 * 使用示例：
 * textView.setHtmlText(htmlString)
 * 
 * @param htmlText 要显示的HTML文本，为空时显示空字符串
 */
fun TextView.setHtmlText(htmlText: String?) {
    // 设置HTML文本
    text = HtmlCompat.fromHtml(
        if (htmlText.isNullOrBlank()) "" else htmlText,
        HtmlCompat.FROM_HTML_MODE_LEGACY,
        GlideImageGetter(this),
        null
    )
}
