package com.cyravan.common.utils

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar

/**
 * The one "loading" dialog of the app. Safe to call from any thread: the work is posted to the
 * main thread.
 */
class AppProgressDialog private constructor() {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var dialog: Dialog? = null

    fun show(activity: Activity) = runOnMain {
        if (activity.isFinishing || dialog?.isShowing == true) return@runOnMain
        dialog = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            setCancelable(false)
            show()
        }
    }

    fun dismiss() = runOnMain {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    companion object {
        private val shared by lazy { AppProgressDialog() }

        @JvmStatic
        fun getInstance(): AppProgressDialog = shared
    }
}
