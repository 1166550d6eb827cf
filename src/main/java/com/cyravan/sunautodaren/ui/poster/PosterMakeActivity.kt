/*
 * Runs a two-screen poster flow. onCreate builds a PosterNative from the signed-in user's details
 * and the intent extras, downloads the chosen picture, and fetches a QR code when the intent
 * carries none. toFragment swaps the container between the making and sharing fragments and resets
 * the toolbar title and right button to match. makePoster loads the picture at originPath, adds a
 * watermark, writes a JPEG and passes its path to a callback on the main thread. The poster object
 * is shared state, so onCreate must set it before any of these run.
 */
package com.cyravan.sunautodaren.ui.poster

import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import app.netlib.bindLifecycle
import app.ui.binding.PosterMakeBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.base.BaseBindingFragment
import com.cyravan.common.utils.AppProgressDialog
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.PosterException
import com.cyravan.sunautodaren.bean.PosterNative
import com.cyravan.sunautodaren.ui.customview.loading.rightTextColor
import com.cyravan.sunautodaren.utils.FileUtils
import com.cyravan.sunautodaren.utils.UserManager
import com.cyravan.sunautodaren.utils.addWaterMark
import com.cyravan.sunautodaren.utils.downloadFile
import com.cyravan.sunautodaren.utils.loadPosterImage
import com.cyravan.netlib.http.error.ApiException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.network.AbstractDialogObserver
import java.io.BufferedOutputStream
import java.io.FileOutputStream

class PosterMakeActivity : BaseBindingActivity<PosterMakeBinding>() {
    val vm: PosterMakeViewModel by viewModels()
    /**
     * Assigned in onCreate. The loaders, makePoster and toFragment all read it.
     */
    lateinit var poster: PosterNative

    /**
     * Created lazily once, so each switch reuses the same instance and the toolbar handlers reach
     * the fragment that is shown.
     */
    private val makeFragment by lazy {
        PosterActivity.newInstance()
    }
    private val showFragment by lazy {
        PosterFragment.newInstance()
    }

    private var titleAct: String = ""

    private fun loadQrCode() {
        vm.requestQrCode()
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : AbstractDialogObserver<String>(null, false) {
                override fun handleSuccess(t: String) {
                    poster.qrCode = t
                    // The code is stored on poster first, so the fragment reads the new value when
                    // refreshed. On failure only a toast appears and qrCode keeps its onCreate
                    // value.
                    makeFragment.refreshQrCode()
                }

                override fun handleFailure(e: ApiException) {
                    ToastUtils2.showToast(e.message)
                }
            })
    }

    /** The chosen poster's picture, downloaded, is the source until the agent picks another. */
    private fun loadPosterPicture() {
        downloadFile(this, poster.posterShowUrl) { file ->
            runOnUiThread {
                // The check runs on the main thread. If a picture was chosen before the download
                // ended, the downloaded file is dropped.
                if (poster.originPath != null) return@runOnUiThread
                poster.originPath = file.absolutePath
                // The re-upload button appears only once a picture exists.
                setRightText(rightBtnOne)
                makeFragment.showPicture()
            }
        }
    }

    private fun setTitleAct(k: String) {
        titleAct = k
        updateToolbar { title = k }
    }

    fun makePoster(callback: ((String) -> Unit)?) {
        if (poster.originPath == null) {
            ToastUtils2.showToast("还没有选择海报图片")
            return
        }
        AppProgressDialog.getInstance().show(this)
        // subscribeOn puts both map steps on an io thread, and observeOn brings the result back to
        // the main thread.
        Observable.just(poster)
            .map {
                //加载原图
                return@map loadPosterImage(poster.originPath!!)
            }
            .map {
                //添加水印
                val waterMarkBitmap = it.addWaterMark(poster)
                //保存最终海报
                val file = FileUtils.createFile("watered_)")
                // use closes the stream even if compress throws. Quality 100 is the highest JPEG
                // setting.
                BufferedOutputStream(FileOutputStream(file)).use { bos ->
                    waterMarkBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                }
                // The path is kept on the shared poster and also sent to the callback.
                poster.finalPath = file.absolutePath
                return@map poster.finalPath!!
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle(lifecycle))
            .subscribe({
                //生成成功
                AppProgressDialog.getInstance().dismiss()
                callback?.invoke(it)
            }, {
                //生成失败
                AppProgressDialog.getInstance().dismiss()
                // Every error dismisses the dialog, but only a PosterException shows its message
                // to the user.
                it.printStackTrace()
                if (it is PosterException) {
                    ToastUtils2.showToast(it.message)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(titleMake)
        setRightText("")
        mTAG = "PosterMakeAct"
        val info = UserManager.instance.getUserInfo()
        val desp = intent?.getStringExtra("desp")
        val qrCode = intent?.getStringExtra("qrCode")
        // A missing extra gives -1, which becomes null. For example, with no "id" the poster is
        // built with a null id.
        var posterId = intent?.getLongExtra("id", -1)
        if (posterId == -1L) {
            posterId = null
        }
        poster = PosterNative(
            posterId, info.agentName, info.agentPhone, info.agentWx,
            null, desp
        )
        // This must be set before loadPosterPicture, which downloads from this URL.
        poster.posterShowUrl = intent.getStringExtra("posterUrl")
        loadPosterPicture()
        poster.qrCode = qrCode
        // A null or blank code, such as "  ", starts a fetch. Otherwise the intent's value is used
        // as is.
        if (qrCode == null || qrCode.isBlank()) {
            loadQrCode()
        }
        setTitleAct(titleMake)
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, makeFragment)
            commit()
        }
    }

    //which 0 制作海报；1 海报分享
    fun toFragment(@IntRange(from = 0, to = 1) which: Int) {
        // Case 0 shows the re-upload button only once a picture exists. Case 1 always shows the
        // style switch. IntRange is only a lint hint, so other values reach the throw at run time.
        val fragment: BaseBindingFragment<*> = when (which) {
            0 -> {
                setRightText(if (poster.originPath != null) rightBtnOne else "")
                setTitleAct(titleMake)
                makeFragment
            }
            1 -> {
                //切换至分享页面
                setRightText(rightBtnTwo)
                setTitleAct("海报分享")
                showFragment
            }
            else -> {
                throw IllegalArgumentException("which 0 or 1")
            }
        }
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment)
            commit()
        }
    }

    fun setRightText(btn: String) {
        updateToolbar {
            // The tap handler chooses its action by comparing the label. Any other label, such as
            // the empty string, does nothing when tapped.
            rightText(btn) {
                when (btn) {
                    rightBtnOne -> {
                        //重新上传
                        makeFragment.reUpload()
                    }
                    rightBtnTwo -> {
                        //切换样式
                        showFragment.remakePoster()
                    }
                }
            }
            rightTextColor =
                ContextCompat.getColor(
                    this@PosterMakeActivity,
                    R.color.color_main
                )
        }
    }

    /**
     * rightBtnOne and rightBtnTwo serve both as the shown labels and as the values setRightText
     * matches taps against.
     */
    companion object {
        const val titleMake = "海报制作"
        const val titleShare = "海报分享"
        const val rightBtnOne = "重新上传"
        const val rightBtnTwo = "切换样式"
    }
}
