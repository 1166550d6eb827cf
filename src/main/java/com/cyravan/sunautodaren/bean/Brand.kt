/*
 * Brand entry for the pinyin index picker: Gson reads either JSON field name, it can be parcelled,
 * and its CanPyIndex getters map brand fields to code, content, pinyin and icon.
 */
package com.cyravan.sunautodaren.bean

import android.os.Parcelable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.cyravan.pyindexpicker.model.CanPyIndex
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Brand(
    val brandId: Long?,
    @SerializedName(value = "brand", alternate = ["brandName"])
    val brand: String?,
    var py: String?,
    @SerializedName(value = "brandImg", alternate = ["brandIcon"])
    val brandImg: String?,
    val showFirstLetter:Boolean=true //显示该字母索引
) : CanPyIndex, Parcelable {
    override val icon: String?
        get() = brandImg
    /**
     * A null brandId yields the string "null", not a null code.
     */
    override val code: String?
        get() = brandId.toString()

    override val content: String?
        get() = brand

    override val isSectionTextShowFirstLetter: Boolean
        get() = showFirstLetter

    override val pinyin: String?
        get() = py
    /**
     * Gives "" rather than null when py is null or empty.
     */
    override val pinyinFirstLetter: String?
        get() = pinyin?.firstOrNull()?.toString() ?: ""
    override val keyword: String?
        get() = brand

    override fun showIcon(view: ImageView?) {
        // A null view makes this a no-op; otherwise the icon loads cropped to a circle.
        view ?: return
        Glide.with(view.context)
            .load(icon)
            .transform(CircleCrop())
            .into(view)
    }
}
