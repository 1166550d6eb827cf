/*
 * Handles Luban compression results for one image slot chosen by type. On success it copies the
 * compressed file into a newly created file stored on the activity. It then shows that copy in the
 * slot's view, or adds it to the photo adapter. Last, it passes the copy's path and the same type
 * to activity.uploadImage. Errors are only logged.
 */
package com.cyravan.sunautodaren.ui.agent

import com.blankj.utilcode.util.LogUtils
import com.cyravan.sunautodaren.utils.FileUtils
import java.io.File
import top.zibin.luban.OnCompressListener

class CompressCallback(private val type: Int,private val activity: AgentAuthApplyActivity) : OnCompressListener {
    override fun onStart() {
    }

    /**
     * A type matching no constant falls through every branch, so nothing is created, shown or
     * uploaded.
     */
    override fun onSuccess(index: Int, file: File?) {
        // Stays null unless a copy is made, which is what gates the display and upload steps
        // below.
        var path: String? = null
        when (type) {
            AgentAuthApplyActivity.HEAD -> {
                // The new file replaces this slot's previous file before the null check, so a null
                // result still swaps the reference while showing and uploading nothing.
                activity.headImgFile = FileUtils.createFile("")
                if (file != null) {
                    FileUtils.copy(file.absolutePath, activity.headImgFile!!.absolutePath)
                    path = activity.headImgFile?.absolutePath
                }
                if (path != null) {
                    activity.binding.headImgPicView.setSrcCircleLocalUri(path)
                    activity.uploadImage(path,type)
                }
            }
            AgentAuthApplyActivity.ID_FRONT -> {
                activity.idFrontFile = FileUtils.createFile("")
                if (file != null) {
                    FileUtils.copy(file.absolutePath, activity.idFrontFile!!.absolutePath)
                    path = activity.idFrontFile?.absolutePath
                }
                if (path != null) {
                    activity.binding.idFrontPicView.setSrcLocalUri(path)
                    activity.uploadImage(path,type)
                }
            }
            AgentAuthApplyActivity.ID_BACK -> {
                activity.idBackFile = FileUtils.createFile("")
                if (file != null) {
                    FileUtils.copy(file.absolutePath, activity.idBackFile!!.absolutePath)
                    path = activity.idBackFile?.absolutePath
                }
                if (path != null) {
                    activity.binding.idBackPicView.setSrcLocalUri(path)
                    activity.uploadImage(path,type)
                }
            }
            AgentAuthApplyActivity.PHOTO -> {
                activity.photoFile = FileUtils.createFile("")
                if (file != null) {
                    FileUtils.copy(file.absolutePath, activity.photoFile!!.absolutePath)
                    path = activity.photoFile?.absolutePath
                }
                if (path != null) {
                    // If photoAdapter is null, the photo is not listed but is still uploaded.
                    activity.photoAdapter?.addPhoto(path)
                    activity.uploadImage(path,type)
                }
            }
        }
    }

    /**
     * On failure the slot keeps its previous view and file, and a null throwable is not even
     * logged.
     */
    override fun onError(index: Int, e: Throwable?) {
        if (e != null) {
            LogUtils.d(activity, "compress err = " + e.message)
        }
    }
}
