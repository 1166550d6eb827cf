package com.cyravan.sunautodaren.ui.customview

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A small dialog that shows work in progress with a message; it can't be cancelled by the user.
 */
class LoadingDialog(context: Context, message: String?) : Dialog(context) {
    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            if (!message.isNullOrEmpty()) addView(TextView(context).apply { text = message })
        })
        setCancelable(false)
    }
}
