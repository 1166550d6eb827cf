/*
 * Holds the visit note and its pictures. The picture grid's models are the only store of the
 * chosen paths. The grid shows each path and, while fewer than MAX are chosen, a trailing
 * AddPicture cell that opens the album for the remaining count. The host forwards the album
 * result, and its paths are appended to those already shown.
 */
package com.cyravan.sunautodaren.ui.customer.communicate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.ui.binding.IntentionCommunicateBinding
import com.cyravan.common.base.BaseBindingFragment
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.cyravan.sunautodaren.utils.ImageLoader
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.luck.picture.lib.basic.PictureSelector
import java.io.File

/** A note of the visit and up to nine pictures of it, picked from the album. */
class IntentionCommunicateFragment : BaseBindingFragment<IntentionCommunicateBinding>() {
    /** The cell that adds pictures. */
    private object AddPicture

    val note: String
        get() = binding.etCommunicate.text?.toString().orEmpty()

    /**
     * Keeping only String models skips the AddPicture cell.
     */
    val pictures: List<String>
        get() = binding.recyclerPic.models.orEmpty().filterIsInstance<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both types use the same layout, whose root view is cast to ImageView in onBind.
        binding.recyclerPic.grid(4).setup {
            addType<String>(R.layout.item_img)
            addType<AddPicture>(R.layout.item_img)
            onBind {
                val image = itemView as ImageView
                when (val picture = getModel<Any>()) {
                    is String -> ImageLoader.loadFile(context, image, File(picture))
                    else -> image.setImageResource(R.drawable.ic_card_camera)
                }
            }
            onClick(R.id.image) {
                // Only the add cell reacts, and it asks for at most the slots left: with 3
                // pictures chosen, the album may return 9 - 3 = 6.
                if (getModel<Any>() === AddPicture) ActivityNavigator.pickImages(requireActivity(), MAX - pictures.size, REQUEST_PICTURES)
            }
        }
        // The grid starts with just the add cell, so it is never empty.
        showPictures(emptyList())
    }

    private fun showPictures(list: List<String>) {
        // At 9 paths the add cell is dropped, so no further pick can be started.
        binding.recyclerPic.models = if (list.size < MAX) list + AddPicture else list
    }

    @Deprecated("The host hands on the album's answer")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled picks and other request codes, such as the car picker's forwarded result,
        // leave the grid unchanged.
        if (requestCode != REQUEST_PICTURES || resultCode != Activity.RESULT_OK) return
        // Entries without a realPath are skipped.
        showPictures(pictures + PictureSelector.obtainSelectorList(data).mapNotNull { it.realPath })
    }

    companion object {
        const val REQUEST_PICTURES = 0x32
        private const val MAX = 9
    }
}
