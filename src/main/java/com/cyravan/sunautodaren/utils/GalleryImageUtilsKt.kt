package com.cyravan.sunautodaren.utils

import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.c0_2
import com.dylanc.longan.c_2
import com.dylanc.longan.l_2
import java.io.FileInputStream
import o4.o_2

/**
 * 将本地图片复制到系统相册。
 * 返回的字符串就是源路径。
 */
fun gallerySaver(): o_2<String, String> = o_2 { sourcePath: String ->
    // 根据扩展名确定 MIME，默认为 jpeg
    val ext = MimeTypeMap.getFileExtensionFromUrl(sourcePath) ?: "jpg"
    // An unrecognised extension falls back to image/jpeg.
    val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "image/jpeg"

    val resolver = c_2.e().contentResolver
    val itemUri = l_2.g(
        resolver,
        MediaStore.Images.Media.DISPLAY_NAME to c0_2.S(sourcePath),
        MediaStore.Images.Media.MIME_TYPE to mime
    )
    // With no new item there is nowhere to copy, so this throws.
    if (itemUri == null) throw NullPointerException("保存到相册失败")

    // 流拷贝
    c_2.e().contentResolver.openOutputStream(itemUri)?.use { out ->
        FileInputStream(sourcePath).use { it.copyTo(out) }
    }
    sourcePath
}
