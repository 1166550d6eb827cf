// Stand-in for Umeng share's ShareAction and UMShareAPI (a social share and sign-in service, not
// rebuilt here). A share is kept in `shared` and answered as a successful share; the board is a
// plain list of its platforms; sign-in is not available and answers as cancelled.
package com.umeng.socialize

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.umeng.socialize.shareboard.SnsPlatform
import com.umeng.socialize.utils.ShareBoardlistener

class ShareAction(private val activity: Activity) {
    var platform: SHARE_MEDIA? = null
        private set
    var media: Any? = null
        private set
    var text: String? = null
        private set
    private var callback: UMShareListener? = null
    private var boardListener: ShareBoardlistener? = null
    private val board = ArrayList<SnsPlatform>()
    private val boardMedia = ArrayList<SHARE_MEDIA?>()

    fun setPlatform(platform: SHARE_MEDIA) = apply { this.platform = platform }

    fun withMedia(media: Any) = apply { this.media = media }

    fun withText(text: String?) = apply { this.text = text }

    fun withExtra(extra: Any?) = this

    fun setCallback(callback: UMShareListener) = apply { this.callback = callback }

    fun setDisplayList(vararg platforms: SHARE_MEDIA) = apply {
        platforms.forEach { board.add(SnsPlatform(it.name, it.name)); boardMedia.add(it) }
    }

    fun addButton(showWord: String, keyword: String, icon: String, grayIcon: String) = apply {
        board.add(SnsPlatform(keyword, showWord)); boardMedia.add(null)
    }

    fun setShareboardclickCallback(listener: ShareBoardlistener) = apply { boardListener = listener }

    fun open(config: ShareBoardConfig) {
        AlertDialog.Builder(activity)
            .setTitle(config.titleText)
            .setItems(board.map { it.mShowWord }.toTypedArray()) { _, which ->
                boardListener?.onclick(board[which], boardMedia[which])
            }
            .setNegativeButton(config.cancelButtonText, null)
            .show()
    }

    /**
     * Nothing is sent to another app here and both callbacks fire at once; Umeng's share opens the
     * platform's app and answers only after it returns.
     */
    fun share() {
        val platform = platform ?: return
        shared.add(this)
        callback?.onStart(platform)
        callback?.onResult(platform)
    }

    companion object {
        /** Every share made, oldest first. */
        @JvmField
        val shared = ArrayList<ShareAction>()
    }
}

class UMShareAPI private constructor() {
    fun getPlatformInfo(activity: Activity, platform: SHARE_MEDIA, listener: UMAuthListener) {
        listener.onCancel(platform, 0)
    }

    fun deleteOauth(activity: Activity, platform: SHARE_MEDIA, listener: UMAuthListener) {
        listener.onCancel(platform, 0)
    }

    /**
     * Does nothing here; Umeng routes a platform app's result through this to the pending share or
     * sign-in listener.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    companion object {
        private val api = UMShareAPI()

        @JvmStatic
        fun get(context: Context): UMShareAPI = api
    }
}
