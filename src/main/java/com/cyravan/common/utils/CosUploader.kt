/*
 * Uploads local files to a Tencent COS bucket, one at a time or in batches, through a
 * TransferManager built on first use. init must run first, because building the lazy COS service
 * checks that a context and credential provider are set. uploadFile validates its input, refuses
 * to start while an earlier single upload is still pending (tracked in uploadTask), and reports
 * through SimpleUploadListener. uploadBatch counts invalid requests as failures and starts one
 * task per valid request. Each UploadListener adds its result to the shared success and failure
 * lists on the main thread, and notifyIfComplete fires the batch callback once every request is
 * accounted for.
 */
package com.cyravan.common.utils

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.cyravan.netlib.http.utils.UrlEncoder
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.QCloudCredentialProvider
import java.io.File

object CosUploader {

    private val tag = this::class.java.simpleName
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Created once, on first access, so bucketRegion and debuggable are read only then; changing
     * bucketRegion afterwards does not affect this service. Throws
     * UninitializedPropertyAccessException if init has not run.
     */
    private val cosXmlService by lazy {
        verifyInitialized()
        val serviceConfig = CosXmlServiceConfig.Builder()
            .setRegion(bucketRegion)
            .isHttps(true)
            .setDebuggable(debuggable)
            .builder()
        CosXmlService(appContext, serviceConfig, provider)
    }

    /**
     * Files of 2 MB or more go up in parts. Creating this also forces cosXmlService to be built.
     */
    private val transferManager: TransferManager by lazy {
        val transferConfig = TransferConfig.Builder()
            .setDivisionForUpload(1024 * 1024 * 2L)// 设置大于等于2M的文件进行分块上传
            .build()
        TransferManager(cosXmlService, transferConfig)
    }
    
    private const val defaultBucketName = "example-bucket-0000000000"
    private const val defaultBucketRegion = "ap-shanghai"
    private const val defaultFolderName = "exhibitionCar"

    /**
     * Unlike the region, bucketName and folderName are read on every upload, so changes apply to
     * the next call.
     */
    var bucketName = defaultBucketName
    var bucketRegion = defaultBucketRegion
    var folderName = defaultFolderName
    /**
     * Non-null while a single-file upload is pending; only SimpleUploadListener clears it. Batch
     * uploads keep their tasks in a local variable and never set it.
     */
    private var uploadTask: COSXMLUploadTask? = null


    private lateinit var appContext: Application
    private lateinit var provider: QCloudCredentialProvider
    private var debuggable: Boolean = false

    /**
     * Must be called before any upload or release2.
     */
    fun init(context: Application, credentialProvider: QCloudCredentialProvider, isDebuggable: Boolean = false) {
        appContext = context
        this.debuggable = isDebuggable
        provider = credentialProvider
    }

    /**
     * Calls callback with (url, null) on success or (null, message) on failure. Failures found
     * before the upload starts are reported at once on the caller's thread; upload results arrive
     * on the main thread.
     */
    fun uploadFile(srcPath: String?, cloudFolder: String?, callback: ((String?, String?) -> Unit)?) {

        // check network
        if (!NetworkUtils.isConnected()) {
            callback?.invoke(null,"网络不可用")
            return
        }
        // check file path
        if (srcPath.isNullOrBlank()) {
            callback?.invoke(null,"文件路径为空")
            return
        }
        // check file
        val file = File(srcPath)
        if (!file.exists()) {
            callback?.invoke(null,"文件不存在")
            return
        }

        // encode file path
        val encodePath = UrlEncoder.encode(srcPath)

        if (uploadTask != null) {
            callback?.invoke(null,"有任务正在执行")
            return
        }

        var cosPath = cloudFolder
        if (cosPath.isNullOrBlank()) {
            cosPath = folderName
        }
        // Example: with a null cloudFolder, folderName "exhibitionCar" and srcPath
        // "/sdcard/a.jpg", the object key is "exhibitionCar/a.jpg".
        cosPath = cosPath + File.separator + file.name

        // upload task
        uploadTask = transferManager.upload(bucketName, cosPath, srcPath, null)
        uploadTask?.setCosXmlResultListener(SimpleUploadListener(srcPath, callback))
    }

    class SimpleUploadListener(private val srcPath: String, private val callback: ((String?, String?) -> Unit)?) : CosXmlResultListener {

        override fun onFail(request: CosXmlRequest?, clientException: CosXmlClientException?, serviceException: CosXmlServiceException?) {

            // Cleared on the listener's thread before the callback is posted, so a new uploadFile
            // call can start before this callback has run.
            uploadTask = null
            handler.post {
                if (clientException != null) {
                    Log.i(tag, "onFail: client exception:" + clientException.stackTraceToString())
                    callback?.invoke(null,"上传失败，可能客户端异常")
                } else {
                    Log.i(tag, "onFail: client exception:" + serviceException?.stackTraceToString())
                    callback?.invoke(null,"上传失败，可能服务端异常")
                }
            }
        }

        override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {

            uploadTask = null
            handler.post {
                LogUtils.d(tag, "onSuccess: srcPath:" + srcPath)
                LogUtils.d(tag, "onSuccess: result: " + result?.printResult())
                LogUtils.d(tag, "onSuccess: url:" + result?.accessUrl)
                callback?.invoke(result?.accessUrl, null)
            }
        }
    }

    /**
     * If no upload has happened yet, this first builds the service, so init must already have run.
     */
    fun release2() {
        cosXmlService.release()
    }

    fun uploadBatch(uploadRequests: List<UploadRequest>?, callback: ((UploadBatchResult) -> Unit)?) {

        // A null or empty list returns without calling callback.
        if (uploadRequests.isNullOrEmpty()) {
            return
        }

        // These lists belong to the object, not to one batch, and are reset when each batch
        // starts.
        failReqs.clear()
        successResults.clear()

        // A request is invalid when its source path is blank, its file does not exist, or its
        // cloud path is blank.
        val invalidReqs = uploadRequests.filter { req ->
            val srcPathEmpty = req.srcPath.isNullOrBlank() || !File(req.srcPath).exists()
            val cosPathEmpty = req.cloudPath.isNullOrBlank()
            srcPathEmpty || cosPathEmpty
        }
        val validReqs = uploadRequests - invalidReqs

        // With nothing valid, the callback fires here with the message, and no later callback
        // follows because no task starts.
        if (validReqs.isEmpty() && callback != null) {
            callback.invoke(UploadBatchResult(null, invalidReqs,"文件或云路径不存在"))
        }

        // Invalid requests count toward completion. Example: of 3 requests, 1 invalid leaves one
        // slot filled, and the two task results fill the other two.
        failReqs.addAll(invalidReqs)

        validReqs.forEach { request ->
            var cosPath = request.cloudPath
            if (cosPath.isNullOrBlank()) {
                cosPath = folderName
            }
            cosPath = cosPath + File.separator + FileUtils.getFileName(request.srcPath)

            // This local value shadows the uploadTask field, so batches do not block uploadFile.
            val uploadTask = transferManager.upload(bucketName, cosPath, request.srcPath, null)
            uploadTask?.setCosXmlResultListener(UploadListener(request, uploadRequests, callback))
        }
    }


    private val failReqs = mutableListOf<UploadRequest>()
    private val successResults = mutableListOf<UploadedFile>()

    private class UploadListener(private val request: UploadRequest,
                                 private val list: List<UploadRequest>,
                                 private val callback: ((UploadBatchResult) -> Unit)?) : CosXmlResultListener {
        override fun onFail(
            request: CosXmlRequest?,
            clientException: CosXmlClientException?,
            serviceException: CosXmlServiceException?
        ) {
            // log both exceptions at the default level, tagged by the first caller frame outside the logger
            LogUtils.d(clientException)
            LogUtils.d(serviceException)
            // Posting to the main looper runs every list update and completeness check one after
            // another on a single thread.
            handler.post {
                failReqs.add(this.request)
                notifyIfComplete(list, callback)
            }
        }

        override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {

            handler.post {
                val url = result?.accessUrl
                val uploadedFile = UploadedFile(this.request.srcPath, url)
                successResults.add(uploadedFile)
                notifyIfComplete(list, callback)
            }
        }
    }

    private fun notifyIfComplete(list: List<UploadRequest>, callback: ((UploadBatchResult) -> Unit)?) {
        // Example: with 3 requests, 1 failure and 2 successes make 3, which is complete.
        val uploadAllComplete = list.size <= failReqs.size + successResults.size
        if (!uploadAllComplete) return

        // Copies, so later clears for a new batch do not change the lists the caller received.
        val batchResult = UploadBatchResult(successResults.toList(), failReqs.toList())
        callback?.invoke(batchResult)
    }

    private fun verifyInitialized() {

        if (!::appContext.isInitialized) {
            throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
        }

        if (!::provider.isInitialized) {
            throw UninitializedPropertyAccessException("lateinit property provider has not been initialized")
        }

    }
}

/** A file to upload and the cloud folder it goes to. */
class UploadRequest(val srcPath: String?, val cloudPath: String?)

/** An uploaded file and its URL. */
class UploadedFile(val srcPath: String?, val url: String?)

/** A batch's uploaded files and the requests that failed, with why when none could start. */
class UploadBatchResult(val successes: List<UploadedFile>?, val failures: List<UploadRequest>?, val msg: String? = null)
