/*
 * Shows an update prompt dialog with a title, content text, a close icon and an update button.
 * Each setter stores its value in a field and pushes it to the matching view at once, so each
 * getter returns the last value set. Back presses and outside touches cannot cancel the dialog;
 * the icon and the button each dismiss it, and the button then runs the stored callback.
 */
package com.cyravan.apkupdate

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

class UpdateDialog @JvmOverloads constructor(
    ctx: Context,
    themeResId: Int = R.style.UpdateDialogTheme
) : Dialog(ctx, themeResId) {

    private var updateCallback: (() -> Unit)? = null
    private var isForce = false
    private val closeView by lazy { findViewById<AppCompatImageView>(R.id.iv_close) }
    private val titleView by lazy { findViewById<AppCompatTextView>(R.id.tv_title) }
    private val contentView by lazy { findViewById<AppCompatTextView>(R.id.tv_content) }
    private val updateButton by lazy { findViewById<AppCompatButton>(R.id.btn_update) }
    private var title: CharSequence? = null
    private var content: CharSequence? = null
    /**
     * Only stored at first; the button's text colour changes only when setColorStyle is called.
     */
    private var colorStyle = Color.parseColor("#ff2662f0")

    init {
        window
        val view = View.inflate(ctx, R.layout.update_dialog, null)
        setContentView(view)
        setCancelable(false)
        // The lazy views are first read here, after setContentView, so findViewById can find them.
        closeView.setOnClickListener {
            dismiss()
        }
        updateButton.setOnClickListener {
            // The dismiss is requested before the callback runs.
            dismiss()
            updateCallback?.invoke()
        }
    }


    fun setColorStyle(colorStyle: Int) {
        this.colorStyle = colorStyle
        updateButton.setTextColor(colorStyle)
    }


    fun setContent(content: CharSequence?) {
        this.content = content
        contentView.text = content
    }

    fun setForce(force: Boolean) {
        isForce = force
        if (isForce) {
            // INVISIBLE hides the icon but keeps its layout space, unlike GONE.
            closeView.visibility = View.INVISIBLE
        } else {
            closeView.visibility = View.VISIBLE
        }
    }

    fun setTitleText(titles: CharSequence?) {
        title = titles
        titleView.text = titles
    }

    fun getColorStyle(): Int = colorStyle

    fun getContent(): CharSequence? = content

    fun getTitleText(): CharSequence? = title

    fun getUpdateCallback(): (() -> Unit)? = updateCallback

    fun isForce(): Boolean = isForce

    fun setUpdateCallback(callback: (() -> Unit)?) {
        updateCallback = callback
    }

}
