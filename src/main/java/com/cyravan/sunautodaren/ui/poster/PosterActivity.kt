package com.cyravan.sunautodaren.ui.poster

import android.os.Bundle
import android.view.View
import app.ui.binding.PosterMakeBinding2
import com.cyravan.common.base.BaseBindingFragment
import com.cyravan.common.utils.openCameraFromFragment
import com.cyravan.common.utils.openGalleryFromFragment
import com.cyravan.sunautodaren.utils.DialogUtils
import com.cyravan.sunautodaren.utils.ImageLoader
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * The make page of PosterMakeActivity: the agent's card and QR code, the source picture (the chosen
 * poster's, or one taken or picked), the description, and the button that makes the poster and
 * goes on to sharing it.
 */
class PosterActivity : BaseBindingFragment<PosterMakeBinding2>() {

    private val host: PosterMakeActivity? get() = activity as? PosterMakeActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val poster = host?.poster ?: return
        binding.tvName.text = poster.name
        binding.tvPhone.text = poster.phone
        binding.etDes.setText(poster.description)
        refreshQrCode()
        showPicture()
        binding.ivAddPic.setOnClickListener { reUpload() }
        binding.btnMake.setOnClickListener {
            poster.description = binding.etDes.text?.toString()
            host?.makePoster { host?.toFragment(1) }
        }
    }

    /** Shows the QR code that the poster now has. */
    fun refreshQrCode() {
        val qrCode = host?.poster?.qrCode
        if (view == null || qrCode.isNullOrBlank()) return
        ImageLoader.loadFile(context, binding.ivQrcode, File(qrCode))
    }

    /** Asks again where the source picture comes from. */
    fun reUpload() {
        DialogUtils.showSelectionDialog(requireActivity(), arrayOf("拍照", "从相册选择"), PosterSelectionHandler(this))
    }

    private fun onPicked(result: List<LocalMedia>?) {
        val path = result?.firstOrNull()?.realPath ?: return
        host?.poster?.originPath = path
        host?.setRightText(PosterMakeActivity.rightBtnOne)
        showPicture()
    }

    /** Shows the source picture that the poster now has. */
    fun showPicture() {
        val path = host?.poster?.originPath
        if (view == null || path == null) return
        ImageLoader.loadFile(context, binding.ivPoster, File(path))
    }

    companion object {
        fun newInstance(): PosterActivity = PosterActivity().apply { arguments = Bundle() }

        /** Position 0 takes a photo, any other picks one from the album. */
        @JvmStatic
        fun handlePositionSelected(fragment: PosterActivity, pos: Int) {
            if (pos == 0) {
                openCameraFromFragment(fragment) { fragment.onPicked(it) }
            } else {
                openGalleryFromFragment(fragment) { fragment.onPicked(it) }
            }
        }
    }
}
