/*
 * Supplies temporary COS session credentials. It reuses the set cached by AccountHelper while it
 * stays valid for more than a minute. Otherwise it makes a blocking ApiClient request, decodes and
 * parses the reply, caches it, and wraps it in SessionQCloudCredentials. Any failure along that
 * path returns null.
 */
package com.cyravan.sunautodaren.utils.qcloud

import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.utils.JsonUtils
import com.cyravan.sunautodaren.bean.TempleCreditInfo
import com.cyravan.sunautodaren.utils.AccountHelper
import com.blankj.utilcode.util.LogUtils
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import app.network.ApiClient
import app.netlib.decodeBean

class CreditCredentialProvider : BasicLifecycleCredentialProvider() {
    override fun fetchNewCredentials(): QCloudLifecycleCredentials? {
        var tempCredentials = AccountHelper.getCreditInfo()
        // 判断本地缓存是否有效
        var expiredTime = (tempCredentials?.expiredTime ?: 0L) * 1000
        
        // The cached expiredTime is treated as seconds and scaled to milliseconds above. For
        // example, an expiredTime of 1,000 gives 1,000,000 ms, so the cache is reused only while
        // the current time is before 940,000 ms.
        if (tempCredentials != null && expiredTime > System.currentTimeMillis() + 60000L) {
            // 延迟60秒，保证在过期之前获取新的临时密钥
            return SessionQCloudCredentials(
                tempCredentials.credentials?.tmpSecretId, tempCredentials.credentials?.tmpSecretKey,
                tempCredentials.credentials?.sessionToken,
                tempCredentials.startTime ?: 0L,
                tempCredentials.expiredTime ?: 0L
            )
        }
        
       // 本地无缓存/临时密钥过期，则请求业务服务器获取新的临时密钥
        val response = ApiClient.service().getUploadCredit().execute()

        // An HTTP failure, an empty body or a code other than "200" each return null, and nothing
        // is cached.
        if (!response.isSuccessful) {
            return null
        }

        val networkBean: NetworkBean = response.body() ?: return null

        val tempCredentialInfo: NetworkBean = networkBean.decodeBean()
        val json = tempCredentialInfo.data

       logMessage("common data received" )
        
       if ("200" == tempCredentialInfo.code) {
            var credentialsBean:TempleCreditInfo? = null
            try {
                credentialsBean = JsonUtils.fromJson(json, TempleCreditInfo::class.java)
            }catch (e:Exception){
                // 解析失败按无数据处理
            }
            // A parse exception leaves credentialsBean null, so it ends the same way as a missing
            // payload.
            if (credentialsBean == null) return null

            // Only a result that includes credentials is cached, which lets later calls skip the
            // network until expiry is near.
            val credentials = credentialsBean.credentials ?: return null
            
            // 缓存临时密钥信息
            AccountHelper.saveCreditInfo(credentialsBean)
            
            logMessage("common info expiredTime = ${credentialsBean.expiredTime}" )
           // Start and expiry are passed unscaled, in the same unit as they are stored.
           return SessionQCloudCredentials(
                credentials.tmpSecretId,
                credentials.tmpSecretKey,
                credentials.sessionToken,
                credentialsBean.startTime ?: 0L,
                credentialsBean.expiredTime ?: 0L
            )
        } else {
           logMessage("common msg = ${tempCredentialInfo.msg}" )
           return null
        }
    }


}

/**
 * 以调用处的栈帧生成tag输出日志
 */
private fun logMessage(message: String) {
    LogUtils.d(message)
}
