/*
 * Wraps PictureSelector so callers can open the camera, open the image gallery, or preview
 * pictures, each with a plain lambda callback. The public entry points pass an Activity or a
 * Fragment to two private core functions. These pick the host, build the selector and pass the
 * library's result list straight to the callback. Cancelling is ignored, so the callback runs only
 * when the library reports a result. Preview turns path strings into LocalMedia items before
 * opening the library's preview screen.
 */
package com.cyravan.common.utils

import android.app.Activity
import android.content.Context
import androidx.annotation.IntRange
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 图片选择:从[activity]
 * 调用系统相机或相册
 */

private fun openCameraCore(
    activity: Activity?,
    fragment: Fragment?,
    callback: (result: ArrayList<LocalMedia>?) -> Unit
) {
    // If both are given, the Activity wins. If neither is given there is no host to start from, so
    // the function returns without ever calling the callback.
    val ps = when {
        null != activity -> PictureSelector.create(activity)
        null != fragment -> PictureSelector.create(fragment)
        else -> return
    }
    // Only image capture is offered. The result list is passed on unchanged and may be null.
    ps.openCamera(SelectMimeType.ofImage())
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                callback.invoke(result)
            }

            override fun onCancel() {

            }

        })
}


/**
 * [maxSize] 最大选择数量
 * [displayCamera] 是否显示照相机
 */
private fun openGalleryCore(
    activity: Activity?,
    fragment: Fragment?,
    @IntRange(from = 1)
    maxSize: Int = 1,
    displayCamera: Boolean = true,
    callback: (result: ArrayList<LocalMedia>?) -> Unit
) {

    // The listener is built before the host check, but it is used only if a host exists.
    val listener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            callback.invoke(result)
        }

        override fun onCancel() {
        }

    }


    val ps = when {
        null != activity -> PictureSelector.create(activity)
        null != fragment -> PictureSelector.create(fragment)
        else -> return
    }
    // Images are loaded through the engine from ImageEngineFactory. A camera tile is shown when
    // displayCamera is true, and selection is capped at maxSize, which is annotated as at least 1.
    ps.openGallery(SelectMimeType.ofImage())
        .setImageEngine(ImageEngineFactory.create())
        .isDisplayCamera(displayCamera)
        .setMaxSelectNum(maxSize)
        .forResult(listener)
}


fun openCameraFromFragment(
    fragment: Fragment?,
    callback: (result: ArrayList<LocalMedia>?) -> Unit
) {
    openCameraCore(null, fragment, callback)
}

private fun openCameraFromActivity(
    activity: Activity?,
    callback: (result: ArrayList<LocalMedia>?) -> Unit
) {
    openCameraCore(activity, null, callback)
}

fun openGalleryFromActivity(
    activity: Activity?,
    @IntRange(from = 1) maxSize: Int = 1,
    displayCamera: Boolean = true,
    resCallback: (result: ArrayList<LocalMedia>?) -> Unit
) {
    openGalleryCore(activity, null, maxSize, displayCamera, resCallback)
}

fun openGalleryFromFragment(
    fragment: Fragment?,
    @IntRange(from = 1) maxSize: Int = 1,
    displayCamera: Boolean = true,
    resCallback: (result: ArrayList<LocalMedia>?) -> Unit
) {
    openGalleryCore(null, fragment, maxSize, displayCamera, resCallback)
}


/**
 * A null context or a null or empty path does nothing. Otherwise a one-item list is previewed,
 * starting at position 0.
 */
fun previewImage(context: Context?, picture: String?) {
    if (null != context && !picture.isNullOrEmpty()) {
        previewImages(context, listOf(picture))
    }
}


fun previewImages(context: Context?, pictures: List<String>?, curPos: Int = 0) {
    // A null or empty list has nothing to show, so the function returns before building the
    // preview.
    if (null == context || pictures.isNullOrEmpty()) return
    val list = ArrayList<LocalMedia>(pictures.size)
    pictures.forEach { path ->
        val lm = LocalMedia().apply {
            realPath = path
            // The same string is used for both realPath and path, so each item refers to the
            // caller's path unchanged.
            this.path = path
            // Paths where isMp4 holds get the video/mp4 mime type. Other items keep the default
            // mime type of LocalMedia.
            if (path.isMp4) {
                this.mimeType = "video/mp4"
            }
        }
        list.add(lm)
    }
    // A start index out of range falls back to the first item, e.g. curPos 5 with 3 pictures opens
    // at 0, and so does -1.
    val _curPos = if (curPos < 0 || curPos >= list.size) {
        0
    } else {
        curPos
    }
    PictureSelector.create(context)
        .openPreview()
        .setImageEngine(ImageEngineFactory.create())
        .startActivityPreview(_curPos, false, ArrayList(list))
}
