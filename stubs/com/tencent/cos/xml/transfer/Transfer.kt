// Stand-in for Tencent Cloud's COS SDK (see com.tencent.cos.xml.CosXmlService): uploads run off the
// main thread and answer their listener.
package com.tencent.cos.xml.transfer

import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult

class TransferConfig private constructor() {
    class Builder {
        fun setDivisionForUpload(size: Long) = this
        fun build() = TransferConfig()
    }
}

class TransferManager(private val service: CosXmlService, config: TransferConfig) {
    fun upload(bucket: String, cosPath: String, srcPath: String?, uploadId: String?) = COSXMLUploadTask(service, bucket, cosPath, srcPath.orEmpty())
}

class COSXMLUploadTask internal constructor(
    private val service: CosXmlService,
    private val bucket: String,
    private val cosPath: String,
    private val srcPath: String
) {
    /** Starts the upload; the listener hears of it from a worker thread. */
    fun setCosXmlResultListener(listener: CosXmlResultListener) {
        Thread {
            val request = CosXmlRequest(bucket, cosPath)
            val url = runCatching { service.putObject(bucket, cosPath, srcPath) }.getOrNull()
            if (url == null) listener.onFail(request, CosXmlClientException("上传失败：没有可用的密钥或文件"), null)
            else listener.onSuccess(request, CosXmlResult(url))
        }.start()
    }
}
