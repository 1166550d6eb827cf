/*
 * Shows a list of image sources given as strings, loaded by Glide as bitmaps and scaled to the
 * width their ImageView already has. The view's height is then set to keep the bitmap's aspect
 * ratio, and the last item gets 20dp of bottom padding added to that height.
 */
package com.cyravan.sunautodaren.ui.car.cardetail.adapter

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.cyravan.common.base.BaseListAdapter
import app.ui.binding.ItemCarDetailImgBinding
import com.dylanc.viewbinding.BindingViewHolder

class CarDetailImageAdapter :
    BaseListAdapter<String, BindingViewHolder<ItemCarDetailImgBinding>>() {
    override fun onBindViewHolder(holder: BindingViewHolder<ItemCarDetailImgBinding>, position: Int) {
        val binding = holder.binding
        val currentItem = getItem(position) ?: return
        // RGB_565 is a preferred format that uses two bytes per pixel instead of four; the custom
        // target resizes the view before the bitmap is shown.
        Glide.with(binding.image)
            .asBitmap()
            .load(
                currentItem
            )
            .format(DecodeFormat.PREFER_RGB_565)
            .into(object : BitmapImageViewTarget(binding.image) {

                override fun setResource(resource: Bitmap?) {
                    resource ?: return
                    val originalWidth = resource.width
                    val originalHeight = resource.height

                    // 设定目标宽度
                    val targetWidth = view.width
                    // Ratio of view width to bitmap width, as the 0.1 factors cancel; e.g., a
                    // 1000x750 bitmap in a 540px wide view gives 0.54, so targetHeight is 405.
                    val targetSize = (targetWidth * 0.1).toFloat() / (originalWidth * 0.1 ).toFloat()
                    // 计算缩放后的高度
                    val targetHeight = (originalHeight * targetSize).toInt()

                    // 缩放Bitmap
                    val resizedBitmap = Bitmap.createScaledBitmap(resource, targetWidth, targetHeight, true)

                    // resource.height / resource.width = holder.binding.image.height / holder.binding.image.width
                    val paddingDp = 20
                    // Only the last position gets padding, converted from 20dp using the system
                    // display density rather than the view's own context.
                    val paddingPx = if (position == itemCount - 1) {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, paddingDp.toFloat(), Resources.getSystem().displayMetrics
                        ).toInt()
                    } else 0

                    // 设置新的布局参数，确保图片缩放后适应
                    view.setPadding(0, 0, 0, paddingPx)
                    view.updateLayoutParams {
                        // The padding is added to the height so the scaled image keeps its full
                        // height above the bottom padding.
                        height = targetHeight + paddingPx
                    }
                    super.setResource(resizedBitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    super.onLoadCleared(placeholder)
                }
            })
    }

    /**
     * Every item uses the same image layout, so viewType is not checked.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<ItemCarDetailImgBinding> {
        return BindingViewHolder(
            ItemCarDetailImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }


}
