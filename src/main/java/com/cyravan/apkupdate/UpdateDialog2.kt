/*
 * A non-cancelable update dialog shows a title, a progress bar and a colored "done/total" size
 * line, and reports button taps through a callback. The init block inflates the layout before any
 * setter can run. The views are looked up lazily, so each lookup happens after the layout is set.
 * Callers assign actionCallback, then drive the display with setProgressPercent and
 * updateProgressText.
 */
package com.cyravan.apkupdate

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import java.math.BigDecimal
import java.math.BigInteger

class UpdateDialog2(ctx: Context, themeResId: Int) : Dialog(ctx, themeResId) {
    constructor(ctx: Context) : this(ctx, R.style.ApkUpdateDialog)
    private val llBot by lazy { findViewById<LinearLayout>(R.id.ll_bot) }
    private val line by lazy { findViewById<View>(R.id.line) }
    private val tvTitle by lazy { findViewById<AppCompatTextView>(R.id.tv_title) }
    private val tvContent by lazy { findViewById<AppCompatTextView>(R.id.tv_content) }
    private val btnCancel by lazy { findViewById<AppCompatButton>(R.id.btn_cancel) }
    private val btnBackstage by lazy { findViewById<AppCompatButton>(R.id.btn_backstage) }
    private val progressBar by lazy { findViewById<ProgressBar>(R.id.progress_bar) }

    var tit: String? = null
        set(value) {
            field = value
            tvTitle.text = value
        }

    /**
     * The initializer does not run the setter, so the button text and progress tint keep their
     * layout colors until colorStyle is assigned.
     */
    var colorStyle: Int = Color.parseColor("#ff2662f0")
        set(value) {
            field = value
            btnBackstage.setTextColor(value)
            // Below API level M the progress bar tint is left unchanged, and only the button text
            // color follows colorStyle.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                progressBar.progressTintList = ColorStateList.valueOf(value)
            }
        }


    /**
     * When true, the button row is GONE and takes no space, while the divider is INVISIBLE and
     * keeps its space; the false default never runs this setter.
     */
    var isForce: Boolean = false
        set(value) {
            field = value
            if (value) {
                llBot.visibility = View.GONE
                line.visibility = View.INVISIBLE
            } else {
                llBot.visibility = View.VISIBLE
                line.visibility = View.VISIBLE
            }
        }

    var progress: Int = 0
        set(value) {
            field = value
            progressBar.progress = value
        }

    /**
     * Receives ACT_CANCEL or ACT_BACKSTAGE; neither click handler dismisses the dialog, so a null
     * callback leaves taps with no effect.
     */
    var actionCallback: ((Int) -> Unit)? = null

    var content: CharSequence? = null
        set(value) {
            field = value
            tvContent.text = value
        }

    init {
        setContentView(View.inflate(ctx, R.layout.update_dialog2, null))
        // The back key and outside taps cannot close the dialog.
        setCancelable(false)
        btnCancel.setOnClickListener { onCancelClick(it) }
        btnBackstage.setOnClickListener { onBackstageClick(it) }
    }

    /**
     * The color covers s from start up to but not including end; text inserted at either edge
     * stays uncolored.
     */
    private fun createColoredText(s: String, color: Int, start: Int, end: Int): SpannableStringBuilder {
        return SpannableStringBuilder(s).apply {
            setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Divides bytes by 1024 twice, then rounds half up to two decimals; 1572864 gives "1.50MB",
     * and 100 bytes gives "9.5367431640625E-5", which BigDecimal parses and formats as "0.00MB".
     */
    private fun formatSize(size: Double): String {
        return "${size / 1024 / 1024}".let { s ->
            "${BigDecimal(s).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}MB"
        }
    }

    private fun createBackground(color: Int, radius: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            cornerRadius = radius.toFloat()
        }
    }

    /**
     * Builds text such as "1.50MB/10.00MB" and colors only the part before the slash, because the
     * span ends at the length of the first formatted size.
     */
    fun updateProgressText(soFar: BigInteger, total: BigInteger) {
        formatSize(soFar.toDouble()).let {
            content = createColoredText("$it/${formatSize(total.toDouble())}", colorStyle, 0, it.length)
        }
    }

    fun setProgressPercent(i: Int) {
        progress = i
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 gives 5. A null
     * context returns -1.
     */
    private fun dpToPx(context: Context?, dp: Float): Int {
        return context?.let { (dp * it.resources.displayMetrics.density + 0.5f).toInt() } ?: -1
    }

    private fun onCancelClick(v: View){
        actionCallback?.invoke(ACT_CANCEL)
    }

    private fun onBackstageClick(v: View) {
        actionCallback?.invoke(ACT_BACKSTAGE)
    }

    companion object {
        const val ACT_BACKSTAGE = 1
        const val ACT_CANCEL   = 0
    }


}
