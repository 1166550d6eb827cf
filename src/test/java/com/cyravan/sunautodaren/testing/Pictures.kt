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

/**
 * The album's request that clicking this view starts. The album ignores a call within 600 ms of its
 * last one, a time it keeps across tests, so the clock moves on until it answers.
 */
fun android.app.Activity.albumRequest(view: android.view.View): android.content.Intent {
    repeat(60) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10))
        view.performClick()
        org.robolectric.Shadows.shadowOf(this).nextStartedActivity?.let { return it }
    }
    throw AssertionError("the album did not open")
}
