package com.cyravan.sunautodaren.bean

import android.graphics.Color

/**
 * A poster being made: the agent's card, the description, the QR code, the source and final
 * pictures, and the watermark style that params describes.
 */
class PosterNative(
    val id: Long?,
    val name: String?,
    val phone: String?,
    val wx: String?,
    var originPath: String?,
    var description: String?
) {
    var qrCode: String? = null
    var posterShowUrl: String? = null
    var finalPath: String? = null
    var params = PosterParams(0)
        private set

    /** Toggles between the two watermark styles. */
    fun switchStyle() {
        params = PosterParams(1 - params.getStyle())
    }
}

/**
 * A watermark style and its colours. Style 0 adds a white bar under the picture; style 1 lays a
 * dark mask over the picture's bottom with light text.
 */
class PosterParams(private val style: Int) {
    fun getStyle(): Int = style

    fun getBackgroundColor(): Int = if (style == 0) Color.WHITE else Color.TRANSPARENT

    fun getNameColor(): Int = if (style == 0) Color.parseColor("#333333") else Color.WHITE

    fun getPhoneColor(): Int = if (style == 0) Color.parseColor("#666666") else Color.parseColor("#EEEEEE")

    fun getDescriptionColor(): Int = if (style == 0) Color.parseColor("#999999") else Color.parseColor("#DDDDDD")

    fun getQrBackgroundColor(): Int = Color.WHITE
}
