/*
 * Loads the images of HTML img tags with Glide and fits each one to the TextView width.
 * getDrawable returns an empty LevelListDrawable at once. Glide's callback later adds the bitmap
 * as level 1, sets the bounds scaled to the width and reassigns the text, so the layout picks up
 * the new size.
 */
package com.cyravan.common.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 使用Glide加载Html中的图片,并按TextView宽度等比缩放
 */
class GlideImageGetter(val textView: TextView) : Html.ImageGetter {
    override fun getDrawable(source: String?): Drawable? {
        // Null or blank sources start no load and return null.
        if (source.isNullOrBlank()) return null
        // Until onResourceReady runs, this has no level-1 entry and empty bounds, so the image
        // takes no space.
        val levelList = LevelListDrawable()
        // PREFER_RGB_565 drops alpha to use two bytes per pixel instead of four.
        Glide.with(textView.context).asBitmap()
            .load(source).format(DecodeFormat.PREFER_RGB_565)
            .into(object : CustomTarget<Bitmap>(){

                // Nothing is released here, because the bitmap stays held by the level list.
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(resource: Bitmap,  transition: Transition<in Bitmap>?){
                    val drawable = BitmapDrawable(textView.resources, resource)
                    levelList.addLevel(1, 1, drawable)
                    val maxWidth = textView.measuredWidth.takeIf { it > 0 } ?: resource.width
                    // Scale the height to the TextView width. A 540x300 bitmap in a 1080 px view
                    // gives a height of 600. Before layout, the width is 0, so the bitmap's own
                    // width is used.
                    val height = maxWidth * resource.height / resource.width
                    levelList.setBounds(0, 0, maxWidth, height)
                    levelList.level = 1
                    textView.invalidate()
                    // Setting the same text makes the TextView lay out again with the new drawable
                    // bounds; invalidate alone only redraws.
                    textView.text = textView.text
                }

            })
        return levelList
    }
}
