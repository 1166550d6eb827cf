/*
 * Each dialog is built and shown at once and then returned, so the caller can dismiss it later.
 * Answers reach the caller only through the callback or listener passed in.
 */
package com.cyravan.sunautodaren.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.cyravan.sunautodaren.ui.customview.LoadingDialog

/**
 * The app's dialogs: a question with two answers, a choice from a list, and work in progress.
 */
object DialogUtils {
    interface DialogCallback {
        fun onConfirm()
        fun onCancel()
    }

    interface SelectionListener {
        /** The choice was closed without picking an item. */
        fun onConfirm()
        fun onPositionSelected(pos: Int)
    }

    /**
     * Either button closes the dialog after the callback, if there is one, is told. With a null
     * callback a tap only closes it.
     */
    @JvmStatic
    fun showDialog(
        activity: Activity, title: String?, content: String?,
        confirmText: String?, cancelText: String?, callback: DialogCallback?
    ): AlertDialog = AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(content)
        .setPositiveButton(confirmText) { _, _ -> callback?.onConfirm() }
        .setNegativeButton(cancelText) { _, _ -> callback?.onCancel() }
        .show()

    /**
     * Picking reports the item's index in items; for example, the second entry gives 1. The cancel
     * button calls onConfirm, the listener's no-pick answer.
     */
    @JvmStatic
    fun showSelectionDialog(activity: Activity, items: Array<String>, listener: SelectionListener): AlertDialog =
        AlertDialog.Builder(activity)
            .setItems(items) { _, which -> listener.onPositionSelected(which) }
            .setNegativeButton("取消") { _, _ -> listener.onConfirm() }
            .show()

    @JvmStatic
    fun showLoadingDialog(activity: Activity?, message: String?): LoadingDialog? {
        // With no activity no dialog is shown and null comes back, which dismissLoadingDialog
        // accepts.
        activity ?: return null
        return LoadingDialog(activity, message).apply { show() }
    }

    @JvmStatic
    fun dismissLoadingDialog(dialog: LoadingDialog?) {
        // Only a showing dialog is dismissed, so a null or already closed dialog is ignored.
        if (dialog?.isShowing == true) dialog.dismiss()
    }
}
