package com.cyravan.sunautodaren.ui.agent

import com.cyravan.common.utils.AppProgressDialog
import com.dylanc.longan.g0_2
import com.dylanc.longan.i0_2
import kotlin.jvm.functions.Function2

class UploadResultCallback(private val type: Int,private val activity: AgentAuthApplyActivity) :
    Function2<String?, String?, Unit> {
    /**
     * Both outcomes dismiss the progress dialog. A failed upload leaves the stored paths
     * unchanged.
     */
    override fun invoke(path: String?, errorMessage: String?) {
        if (path != null) {
            log("cloud path:$path")
            when (type) {
                //头像上传
                6001 -> {
                    activity.headImgPath = path
                }
                6005 -> {
                    activity.idBackPath = path
                }
                //其他照片
                6007 -> {
                    // Photos accumulate, so each successful upload appends one more entry.
                    activity.photoPaths.add(path)
                }
            }
        } else {
            log("error msg:$errorMessage")
        }
        AppProgressDialog.getInstance().dismiss()
    }

    // Logs with a tag taken from the first stack frame the logger does not skip
    private fun log(message: String) {
        val element = Thread.currentThread().stackTrace.firstOrNull { !i0_2.h(it) }
        // With no usable frame, the tag falls back to an empty string.
        val tag = if (element == null) null else i0_2.c(element)
        i0_2.i(g0_2.b.d(), tag ?: "", message, null)
    }
}
