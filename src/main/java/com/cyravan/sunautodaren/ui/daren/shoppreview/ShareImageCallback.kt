/*
 * Observes a request that returns a String and is shown through a dialog observer. A failure shows
 * the exception message as a toast and logs it. On success the string is used as a file path: mode
 * 2 shares that image to WEIXIN_CIRCLE, mode 3 shows a saved toast and reports a SHARE_SHOP share,
 * and any other mode does nothing.
 */
package com.cyravan.sunautodaren.ui.daren.shoppreview

import android.app.Activity
import app.network.AbstractDialogObserver
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.sunautodaren.utils.ShareUtil
import com.dylanc.longan.logDebug
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import java.io.File
import com.cyravan.netlib.http.error.ApiException

class ShareImageCallback(
    private val mode: Int,
    private val shopActivity: ShopPreviewActivity,
    activity: Activity
) :
    AbstractDialogObserver<String>(
        activity,
        true
    ) {
    override fun handleFailure(e: ApiException) {
        ToastUtils2.showToast(e.message)
        logDebug("errortag $e")
    }

    override fun handleSuccess(t: String) {
        if (mode == 2) {
            val image = UMImage(shopActivity, File(t))
            ShareUtil.getInstance()
                .shareImage(shopActivity, image, SHARE_MEDIA.WEIXIN_CIRCLE)
        } else if (mode == 3) {
            ToastUtils2.showToast("成功保存到相册")
            shopActivity.getShareVm().reportShareType(shopActivity, "SHARE_SHOP")
        }
    }
}
