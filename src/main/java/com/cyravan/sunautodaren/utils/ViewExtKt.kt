/*
 * Provides extension-style helpers for views. They swap a TextView's URLSpans for UrlClickSpan and
 * scroll a RecyclerView so a target item reaches the top. They also add dp-based item spacing and
 * download a remote file through Glide with a success callback.
 */
package com.cyravan.sunautodaren.utils

import android.content.Context
import android.text.Spannable
import android.text.style.URLSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.sunautodaren.ui.customview.SpaceItemDecoration
import java.io.File

fun replaceUrlSpans(textView: TextView?) {
    // Only text that is already a Spannable is changed; plain String text is left as it is.
    if (textView != null && textView.text is Spannable) {
        val msg = textView.text as Spannable
        val spans =
            msg.getSpans(0, msg.length, URLSpan::class.java)
        for (span in spans) {
            // The span's range is read before removeSpan because the range is lost once the span
            // is removed; the replacement then covers exactly the same characters.
            val start = msg.getSpanStart(span)
            val end = msg.getSpanEnd(span)
            msg.removeSpan(span)
            val url = span.url
            msg.setSpan(UrlClickSpan(url), start, end, 0)
        }
        // Clearing autoLinkMask stops the following text assignment from running autolinking again
        // and adding new URLSpans.
        textView.autoLinkMask = 0
        textView.text = msg
    }
}

/**
 * 滑动到指定位置
 */
fun smoothScrollToItem(mRecyclerView: RecyclerView, position: Int) {
    val firstItem: Int = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
    val lastItem: Int =
        mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.childCount - 1))
    if (position < firstItem) {
        // 如果跳转位置firstItem 之前(滑动后不可见)，则smoothScrollToPosition可以直接跳转
        mRecyclerView.smoothScrollToPosition(position)
    } else if (position <= lastItem) {
        // 跳转位置在firstItem 之后，lastItem 之间（滑动后已可见），则可通过smoothScrollBy 滑动到指定位置
        val movePosition: Int = position - firstItem
        if (movePosition in 0 until mRecyclerView.childCount) {
            val top: Int = mRecyclerView.getChildAt(movePosition).top
            mRecyclerView.smoothScrollBy(0, top)
        }
    } else {
        // 如果要跳转的位置在lastItem 之后，则smoothScrollToPosition 会直接移动到指定位置
        mRecyclerView.smoothScrollToPosition(position)
    }
}

/**
 * 滑动间距
 */
fun addItemSpacing(recyclerView: RecyclerView, dp: Float) {
    // The dp value is converted to pixels with the list's own context. Each call adds a further
    // decoration, and RecyclerView adds their offsets together, so repeated calls stack the
    // spacing.
    val decoration = SpaceItemDecoration(ScreenUtils.dp2px(recyclerView.context, dp))
    recyclerView.addItemDecoration(decoration)
}

/**
 * 下载图片
 */
fun downloadFile(
    context: Context?,
    urlRemote: String?,
    afterSuccess: ((File) -> Unit)?
) {
    // A null context or URL returns silently, and the callback is never run.
    context ?: return
    urlRemote ?: return
    com.bumptech.glide.Glide.with(context)
        .downloadOnly()
        .load(urlRemote)
        .listener(object : com.bumptech.glide.request.RequestListener<File> {
            override fun onResourceReady(
                file: File?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<File>?,
                dataSource: com.bumptech.glide.load.DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning true marks the result as handled by this listener, so Glide does not
                // pass it on to the target.
                file ?: return true
                afterSuccess?.invoke(file)
                return true
            }

            override fun onLoadFailed(
                e: com.bumptech.glide.load.engine.GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<File>?,
                isFirstResource: Boolean
            ): Boolean {
                // On failure the user only sees a toast, and afterSuccess is not called.
                ToastUtils2.showToast("下载失败")
                return true
            }

        }).submit()
}
