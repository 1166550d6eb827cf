/*
 * Checks the poster bitmap helpers at xxhdpi. addWaterMark adds an 80dp bar under a 600 by 900
 * picture in the first style, and keeps the picture's height after switchStyle. loadPosterImage
 * throws PosterException for a picture wider than it is tall. gallerySaver returns the path it was
 * given and inserts an image row named after the file.
 */
package com.cyravan.sunautodaren.utils

import android.content.res.Resources
import android.util.TypedValue
import com.cyravan.sunautodaren.bean.PosterException
import com.cyravan.sunautodaren.bean.PosterNative
import com.cyravan.sunautodaren.testing.picture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class PosterBitmapUtilsTest {

    @Test
    fun styleZeroAddsTheBarUnderThePictureAndStyleOneDrawsOnIt() {
        val source = loadPosterImage(picture(600, 900))
        val poster = PosterNative(7L, "王小明", "13800000001", null, null, "专注新能源车型")
        // 80dp is 240 pixels at xxhdpi.
        val bar = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80F, Resources.getSystem().displayMetrics).toInt()

        val barred = source.addWaterMark(poster)
        assertEquals(source.width, barred.width)
        // The width stays the same, and the bar is added underneath the picture.
        assertEquals(source.height + bar, barred.height)

        // switchStyle moves to the style that draws on the picture, so the picture's height is
        // kept.
        poster.switchStyle()
        assertEquals(source.height, source.addWaterMark(poster).height)
    }

    @Test
    fun landscapePicturesAreRefused() {
        // 900 wide by 600 tall is a landscape picture.
        assertThrows(PosterException::class.java) { loadPosterImage(picture(900, 600)) }
    }

    @Test
    fun gallerySaverPutsThePictureInTheAlbum() {
        val path = picture(600, 900)
        assertEquals(path, gallerySaver().apply(path))
        val resolver = org.robolectric.RuntimeEnvironment.getApplication().contentResolver
        val rows = org.robolectric.Shadows.shadowOf(resolver).insertStatements
        // The last insert is the one this save made, and its display name is the file's name.
        assertEquals(File(path).name, rows.last().contentValues.getAsString(android.provider.MediaStore.Images.Media.DISPLAY_NAME))
    }
}
