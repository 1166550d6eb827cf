/*
 * Shows the poster image held by the host activity and lets the user share it to WeChat friends or
 * moments, or save it to the album. It keeps no state of its own: the poster and view model are
 * read through the host activity on every access. Sharing and saving both end in refreshRecord,
 * which reports the poster id to the view model. remakePoster switches the style, has the activity
 * rebuild the poster, then reloads the image.
 */
package com.cyravan.sunautodaren.ui.poster

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import app.netlib.bindLifecycle
import app.network.AbstractDialogObserver
import app.ui.binding.PosterShowBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyravan.common.base.BaseBindingFragment
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.PosterNative
import com.cyravan.sunautodaren.utils.ShareUtil
import com.cyravan.sunautodaren.utils.gallerySaver
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.cyravan.netlib.http.error.ApiException
import java.io.File

class PosterFragment : BaseBindingFragment<PosterShowBinding>() {

    /**
     * Resolved on each access and null if the host is not a PosterMakeActivity, which also makes
     * poster and vm null.
     */
    private val posterActivity: PosterMakeActivity?
        get() = activity as? PosterMakeActivity

    private val poster: PosterNative? get() = posterActivity?.poster

    private val vm: PosterViewModel? get() = posterActivity?.vm


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPoster()
        binding.wxFriendText.setOnClickListener {
            // finalPath is read at click time, so after remakePoster the newest file is shared.
            runAfter { shareFile(poster?.finalPath, SHARE_MEDIA.WEIXIN) }
        }

        binding.wxCircleText.setOnClickListener {
            runAfter { shareFile(poster?.finalPath, SHARE_MEDIA.WEIXIN_CIRCLE) }
        }

        binding.wxGalleyText.setOnClickListener {
            runAfter { saveToAlbum(poster?.finalPath) }
        }
    }

    private fun shareImage(image: UMImage, media: SHARE_MEDIA) {
        image.setThumb(image)
        ShareUtil.getInstance().shareImage(activity, image, media)
        // Called as soon as ShareUtil.shareImage returns.
        refreshRecord()
    }

    private fun loadPoster() {
        // The corner radius is 4dp converted to pixels with the system display metrics, e.g. 12 px
        // at density 3.0.
        Glide.with(this).load(poster?.finalPath).placeholder(R.drawable.ps_ic_placeholder).transform(
            RoundedCorners(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt())).into(binding.posterImage)

    }


    private fun refreshRecord() {
        // A missing poster or id is sent as "0".
        vm?.refresh(lifecycle, poster?.id?.toString() ?: "0")
    }

    private fun saveToAlbum(path: String?) {
        // A null path saves nothing and refreshes no record.
        path ?: return
        val activity = posterActivity
        // gallerySaver runs on the io thread, the result arrives on the main thread, and the
        // subscription is bound to this fragment's lifecycle.
        Observable.just(path).map(gallerySaver())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle(lifecycle))
            .subscribe(
                object : AbstractDialogObserver<String>(activity, true) {
                    // Only a successful save refreshes the record; a failure just shows the error
                    // message.
                    override fun handleSuccess(t: String) {
                        ToastUtils2.showToast("\u6210\u529f\u4fdd\u5b58\u5230\u76f8\u518c")
                        refreshRecord()
                    }

                    override fun handleFailure(e: ApiException) {
                        ToastUtils2.showToast(e.message)
                    }
                }
            )
    }

    private fun shareFile(path: String?, sharePlatform: SHARE_MEDIA) {
        path ?: return
        shareImage(UMImage(context, File(path)), sharePlatform)
    }

    /**
     * Invokes the action at once with null; a null action does nothing.
     */
    private fun runAfter(action: ((Unit?) -> Unit)?) {
        action?.invoke(null)

    }

    fun remakePoster() {
        // The style is switched before makePoster, and the image is reloaded in the callback
        // passed to it.
        poster?.switchStyle()
        posterActivity?.makePoster {
            loadPoster()
        }

    }

    companion object Factory {

        fun newInstance(): PosterFragment {
            // The arguments bundle is left empty.
            val bundle = Bundle()
            val fragment = PosterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
