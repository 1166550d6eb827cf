/*
 * Compares an UpdateAPKItem with the installed version code, prompts with UpdateDialog, then
 * downloads the APK with OkHttp into the cache and opens the system installer on it. show() stores
 * the item that install() reads, so install() does nothing until show() has found a newer version.
 * OkHttp delivers its callbacks on its own threads, so every dialog change is posted to the main
 * thread.
 */
package com.cyravan.apkupdate

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import app.netlib.RetrofitUtil
import com.cyravan.bean.UpdateAPKItem
import com.cyravan.common.utils.AppUtils
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.sunautodaren.utils.ServerUrlConfig
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.math.BigInteger

/**
 * The app update: a newer version_code than this app's shows the update prompt; "update" runs the
 * permission requester (which calls install()), or install() directly; install() downloads the
 * APK with the progress dialog and hands it to the system installer.
 */
class UpdateManager(private val activity: Activity) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var permissionRequester: (() -> Unit)? = null
    private var item: UpdateAPKItem? = null
    /**
     * Kept so the progress dialog's cancel action can stop the download.
     */
    private var download: Call? = null

    fun setPermissionRequester(block: () -> Unit) {
        permissionRequester = block
    }

    /** Prompts for a newer version; manual asks also say when the app is up to date. */
    fun show(item: UpdateAPKItem, manual: Boolean) {
        // A missing or non-numeric version_code counts as 0. With 118 installed, "120" prompts and
        // "abc" does not.
        val serverCode = item.version_code?.toIntOrNull() ?: 0
        if (serverCode <= AppUtils.getVersionCode(activity)) {
            if (manual) ToastUtils2.showToast("已是最新版本")
            return
        }
        this.item = item
        UpdateDialog(activity).apply {
            setTitleText("发现新版本 ${item.version_name ?: ""}")
            setContent(item.update_log)
            setForce(item.isForce)
            // invoke() yields Unit, never null, so install() runs here only when no requester is
            // set.
            setUpdateCallback { permissionRequester?.invoke() ?: install() }
        }.show()
    }

    /** Downloads the update shown last and starts its installation. */
    fun install() {
        val item = item ?: return
        val url = resolve(item.download_url ?: return) ?: return
        val progress = UpdateDialog2(activity).apply {
            tit = "正在下载 ${item.version_name ?: ""}"
            isForce = item.isForce
            // Every action dismisses the dialog. Cancel also stops the call, whose onFailure then
            // sees isCanceled and shows no toast.
            actionCallback = { action ->
                if (action == UpdateDialog2.ACT_CANCEL) download?.cancel()
                dismiss()
            }
            show()
        }
        // The file name is fixed, so each download overwrites the last; mkdirs creates the apk
        // folder on first use.
        val file = File(activity.cacheDir, "apk/update.apk").apply { parentFile?.mkdirs() }
        // !! throws if RetrofitUtil returns no client.
        download = RetrofitUtil.getOkHttpClient(activity)!!.newCall(Request.Builder().url(url).build()).also {
            it.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = onMain {
                    progress.dismiss()
                    if (!call.isCanceled) ToastUtils2.showToast("下载失败")
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        save(response, file, progress)
                        onMain {
                            progress.dismiss()
                            startInstaller(file)
                        }
                    } catch (e: IOException) {
                        // IOExceptions from save, whether a bad status, an empty body or a read
                        // cut short by cancel, take the same path as a network failure.
                        onFailure(call, e)
                    }
                }
            })
        }
    }

    private fun save(response: Response, file: File, progress: UpdateDialog2) {
        val body = response.body() ?: throw IOException("empty answer")
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code()}")
        }
        // contentLength() is -1 when the length is unknown. The total > 0 check then skips
        // progress, which also avoids dividing by zero.
        val total = body.contentLength()
        var soFar = 0L
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    soFar += read
                    // A lambda captures the var itself, so without this copy the posted block
                    // could run after later reads and show a larger count.
                    val done = soFar
                    if (total > 0) onMain {
                        // Long arithmetic: 4,194,304 of 8,388,608 bytes gives 419,430,400 /
                        // 8,388,608 = 50 percent.
                        progress.setProgressPercent((done * 100 / total).toInt())
                        progress.updateProgressText(BigInteger.valueOf(done), BigInteger.valueOf(total))
                    }
                }
            }
        }
    }

    private fun startInstaller(file: File) {
        // The authority and the file's path must match a FileProvider declared for this package,
        // or getUriForFile throws IllegalArgumentException. The read grant lets the installer open
        // the content URI.
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileProvider", file)
        activity.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    /** A download_url given relative to the app's server becomes a full URL. */
    private fun resolve(url: String): HttpUrl? = HttpUrl.parse(url)
        ?: HttpUrl.parse(ServerUrlConfig.current.first { it.isDefault }.url)?.resolve(url)

    private fun onMain(block: () -> Unit) {
        mainHandler.post(block)
    }
}
