package com.cyravan.cusviews.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * A photo slot of a form: shows the picked or uploaded picture, square or in a circle.
 */
class PicUploadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    /** The path or URL shown now. */
    var source: String? = null
        private set

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** What a tap on the shown picture does, given the picture. */
    fun setShowAction(action: (PhotoItem) -> Unit) {
        imageView.setOnClickListener {
            source?.let { action(PhotoItem(it, !it.startsWith("http"))) }
        }
    }

    fun setSrcLocalUri(path: String?) {
        source = path
        Glide.with(this).load(path).into(imageView)
    }

    fun setSrcCircleLocalUri(path: String?) {
        source = path
        Glide.with(this).load(path).circleCrop().into(imageView)
    }
}
