package com.cyravan.sunautodaren.testing

import android.graphics.Bitmap
import android.graphics.Color
import java.io.File

/** A blue JPEG of this size in a temporary file: its path. */
fun picture(width: Int, height: Int): String {
    val file = File.createTempFile("picture", ".jpg")
    file.outputStream().use {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.JPEG, 90, it)
    }
    return file.absolutePath
}
