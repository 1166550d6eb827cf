/*
 * Receives one upload result for the image slot given by type. A cloud path is stored on the
 * matching activity field, a failure is logged, and the progress dialog is closed either way.
 */
package com.cyravan.sunautodaren.ui.agent

import com.cyravan.common.utils.AppProgressDialog
import com.blankj.utilcode.util.LogUtils

class UploadResultCallback(private val type: Int,private val activity: AgentAuthApplyActivity) :
    Function2<String?, String?, Unit> {
    override fun invoke(path: String?, errorMessage: String?) {
        // A null path counts as failure whatever errorMessage holds.
        if (path != null) {
            log("cloud path:$path")
            when (type) {
                //头像上传
                AgentAuthApplyActivity.HEAD -> {
                    activity.headImgPath = path
                }
                AgentAuthApplyActivity.ID_FRONT -> {
                    activity.idFrontPath = path
                }
                AgentAuthApplyActivity.ID_BACK -> {
                    activity.idBackPath = path
                }
                //其他照片
                AgentAuthApplyActivity.PHOTO -> {
                    // Each success appends to the list, so repeated uploads add entries with no
                    // duplicate check.
                    activity.photoPaths.add(path)
                }
            }
        } else {
            log("error msg:$errorMessage")
        }
        // Runs on both outcomes, so the dialog never stays open.
        AppProgressDialog.getInstance().dismiss()
    }

    private fun log(message: String) {
        LogUtils.d(message)
    }
}
