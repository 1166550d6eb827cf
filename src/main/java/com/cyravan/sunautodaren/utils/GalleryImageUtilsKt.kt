/*
 * Supplies an RxJava Function that copies an image file into the system gallery through MediaStore
 * and passes the source path on, so it can serve as a map step.
 */
package com.cyravan.sunautodaren.utils

import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.FileUtils
import com.dylanc.longan.application
import com.dylanc.longan.insertMediaImage
import io.reactivex.functions.Function
import java.io.FileInputStream

/**
 * 将本地图片复制到系统相册。
 * 返回的字符串就是源路径。
 */
fun gallerySaver(): Function<String, String> = Function { sourcePath: String ->
    // 根据扩展名确定 MIME，默认为 jpeg
    val ext = MimeTypeMap.getFileExtensionFromUrl(sourcePath) ?: "jpg"
    // An extension the platform does not recognise falls back to image/jpeg.
    val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "image/jpeg"

    val resolver = application.contentResolver
    val itemUri = resolver.insertMediaImage(
        MediaStore.Images.Media.DISPLAY_NAME to FileUtils.getFileName(sourcePath),
        MediaStore.Images.Media.MIME_TYPE to mime
    )
    // Throwing here makes the stream emit an error instead of the path.
    if (itemUri == null) throw NullPointerException("保存到相册失败")

    // 流拷贝
    application.contentResolver.openOutputStream(itemUri)?.use { out ->
        FileInputStream(sourcePath).use { it.copyTo(out) }
    }
    sourcePath
}
