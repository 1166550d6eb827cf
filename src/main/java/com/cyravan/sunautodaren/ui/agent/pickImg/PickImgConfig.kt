/*
 * Wraps the options for PictureSelector's image album in a builder, then opens the album with
 * them. The builder's defaults are single pick, at most one picture, four columns, with GIFs and
 * the camera entry shown, and request code 0. Calls to toolbarColor and needCrop return the
 * builder unchanged.
 */
package com.cyravan.sunautodaren.ui.agent.pickImg

import android.app.Activity
import com.cyravan.common.utils.ImageEngineFactory
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig

/**
 * What the image picker offers; start() opens PictureSelector's album, whose choice comes back to
 * the activity's onActivityResult under the request code.
 */
class PickImgConfig private constructor(private val builder: Builder) {

    fun start() {
        PictureSelector.create(builder.activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineFactory.create())
            .setSelectionMode(if (builder.pickMode == MODE_SINGLE_PICK) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(builder.maxPickSize)
            .setImageSpanCount(builder.spanCount)
            .isGif(builder.showGif)
            .isDisplayCamera(builder.showCamera)
            .forResult(builder.requestCode)
    }

    /** The toolbar colour and cropping are PictureSelector's own: its default style, no crop. */
    class Builder(internal val activity: Activity) {
        internal var pickMode = MODE_SINGLE_PICK
        internal var maxPickSize = 1
        internal var spanCount = 4
        internal var showGif = true
        internal var showCamera = true
        internal var requestCode = 0

        fun pickMode(mode: Int) = apply { pickMode = mode }
        fun maxPickSize(size: Int) = apply { maxPickSize = size }
        fun spanCount(count: Int) = apply { spanCount = count }
        fun toolbarColor(color: Int) = this
        fun showGif(show: Boolean) = apply { showGif = show }
        fun showCamera(show: Boolean) = apply { showCamera = show }
        fun needCrop(crop: Boolean) = this
        fun requestCode(code: Int) = apply { requestCode = code }
        fun build() = PickImgConfig(this)
    }

    companion object {
        const val MODE_SINGLE_PICK = 1
        const val MODE_MULTIP_PICK = 2
    }
}
