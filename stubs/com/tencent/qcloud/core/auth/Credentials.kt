// Stand-in for Tencent Cloud's COS SDK (its object storage can't be had here; see
// com.tencent.cos.xml.CosXmlService): the temporary keys an upload is signed with, and the
// provider that hands them out, asking fetchNewCredentials each time.
package com.tencent.qcloud.core.auth

interface QCloudCredentials

interface QCloudLifecycleCredentials : QCloudCredentials {
    /** Whether the keys are still before their end (seconds since the epoch). */
    fun isValid(): Boolean
}

class SessionQCloudCredentials(
    val secretId: String?,
    val secretKey: String?,
    val sessionToken: String?,
    val startTime: Long,
    val expiredTime: Long
) : QCloudLifecycleCredentials {
    override fun isValid() = System.currentTimeMillis() / 1000 < expiredTime
}

interface QCloudCredentialProvider {
    fun getCredentials(): QCloudCredentials?
}

abstract class BasicLifecycleCredentialProvider : QCloudCredentialProvider {
    protected abstract fun fetchNewCredentials(): QCloudLifecycleCredentials?

    override fun getCredentials(): QCloudCredentials? = fetchNewCredentials()?.takeIf { it.isValid() }
}
