// Stand-in for Umeng share's listeners and platform settings (a social sign-in and share service,
// not rebuilt here).
package com.umeng.socialize

import com.umeng.socialize.bean.SHARE_MEDIA

interface UMShareListener {
    fun onStart(platform: SHARE_MEDIA)
    fun onResult(platform: SHARE_MEDIA)
    fun onError(platform: SHARE_MEDIA, t: Throwable)
    fun onCancel(platform: SHARE_MEDIA)
}

interface UMAuthListener {
    fun onStart(platform: SHARE_MEDIA)
    fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>)
    fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable)
    fun onCancel(platform: SHARE_MEDIA, action: Int)
}

/**
 * Keeps nothing here; Umeng's PlatformConfig stores these keys for later share and sign-in.
 */
object PlatformConfig {
    @JvmStatic
    fun setWeixin(appId: String, secret: String) {}

    @JvmStatic
    fun setWXFileProvider(authority: String) {}

    @JvmStatic
    fun setQQZone(appId: String, appKey: String) {}

    @JvmStatic
    fun setQQFileProvider(authority: String) {}
}
