/*
 * Shows the share targets in a dialog inflated from ShareDialogBinding, and reports the tapped one
 * as 1, 2 or 3. Cancel only closes the dialog.
 */
package com.cyravan.sunautodaren.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.ShareDialogBinding

/**
 * Where to share: WeChat friends (1), Moments (2) and, with [showSave], the album (3). The
 * listener gets the choice after the dialog closes.
 */
class ShareTypeDialog(
    activity: Activity,
    title: String?,
    showSave: Boolean,
    private val listener: OnItemClickListener
) : Dialog(activity) {
    private val binding = ShareDialogBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        binding.titleCenterTv.text = title ?: "分享到"
        // GONE rather than INVISIBLE, so the row closes up when saving is not offered.
        binding.tvGallery.visibility = if (showSave) View.VISIBLE else View.GONE
        binding.tvWx.setOnClickListener { choose(1) }
        binding.tvWxCircle.setOnClickListener { choose(2) }
        binding.tvGallery.setOnClickListener { choose(3) }
        binding.btnCancel.setOnClickListener { dismiss() }
    }

    private fun choose(shareType: Int) {
        // Dismissing first means the listener runs with this dialog already closed, so whatever it
        // opens does not appear underneath it.
        dismiss()
        listener.onItemClick(shareType)
    }
}
