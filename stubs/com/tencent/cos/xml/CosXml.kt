// Stand-in for Tencent Cloud's COS SDK (object storage, which can't be had here): an upload asks
// the credential provider for its keys, stores the file under the app's files/cos/<bucket>/ and
// answers the stored file's URL; without keys it fails.
package com.tencent.cos.xml

import android.content.Context
import android.net.Uri
import com.tencent.qcloud.core.auth.QCloudCredentialProvider

class CosXmlServiceConfig private constructor(val region: String?) {
    class Builder {
        private var region: String? = null

        fun setRegion(region: String?) = apply { this.region = region }
        fun isHttps(https: Boolean) = this
        fun setDebuggable(debuggable: Boolean) = this
        fun builder() = CosXmlServiceConfig(region)
    }
}

class CosXmlService(context: Context, val config: CosXmlServiceConfig, val provider: QCloudCredentialProvider) {
    private val root = java.io.File(context.filesDir, "cos")

    /** Stores the file under the bucket and answers its URL; null without valid keys. */
    fun putObject(bucket: String, cosPath: String, srcPath: String): String? {
        provider.getCredentials() ?: return null
        val stored = java.io.File(root, "$bucket/$cosPath")
        stored.parentFile?.mkdirs()
        java.io.File(srcPath).copyTo(stored, overwrite = true)
        return Uri.fromFile(stored).toString()
    }

    fun release() = Unit
}
