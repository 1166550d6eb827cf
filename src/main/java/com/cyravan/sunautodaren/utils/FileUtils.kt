package com.cyravan.sunautodaren.utils

import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * The app's own files.
 */
object FileUtils {
    /** A new JPEG file in the app's cache, its name starting with [prefix]. */
    @JvmStatic
    fun createFile(prefix: String): File {
        val dir = Utils.getApp().externalCacheDir ?: Utils.getApp().cacheDir
        return File(dir, "$prefix${System.currentTimeMillis()}.jpg")
    }

    /** Copies the file at src over dest. */
    @JvmStatic
    fun copy(src: String, dest: String): File = File(src).copyTo(File(dest), overwrite = true)
}
