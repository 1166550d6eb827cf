/*
 * Builds shareable poster images for an article, a car and a shop, plus a cropped cover bitmap,
 * and reports shares to the server. Each poster is inflated from a view binding, filled from
 * UserManager's user info and from bitmaps that Glide loads synchronously, then measured and laid
 * out at a fixed size without being attached to a window. saveViewPipeline runs that work on the
 * io scheduler, draws the laid-out view into a JPEG in the cache directory, optionally passes the
 * file path through the gallery mapper, and emits the path on the main thread. The view must be
 * laid out before it is saved, because the bitmap takes the view's measured width and height.
 * sharePoster ties this together: a choice in ShareTypeDialog picks the render target and the
 * share channel.
 */
package com.cyravan.sunautodaren.ui.car.cardetail

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.cyravan.common.base.BaseViewModel
import com.cyravan.common.utils.ToastUtils2
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.cyravan.common.utils.setHtmlText
import com.cyravan.common.utils.setStrikeThrough
import com.cyravan.common.utils.styleText
import com.cyravan.netlib.http.bean.NetworkBean
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.utils.toJsonBase64
import com.cyravan.sunautodaren.App
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Article
import com.cyravan.sunautodaren.bean.Car
import com.cyravan.sunautodaren.bean.CarDetail
import com.cyravan.sunautodaren.bean.QrCode
import com.cyravan.sunautodaren.ui.dialog.OnItemClickListener
import com.cyravan.sunautodaren.ui.dialog.ShareTypeDialog
import com.cyravan.sunautodaren.utils.ShareUtil
import com.cyravan.sunautodaren.utils.CertificationManager
import com.cyravan.sunautodaren.utils.centerCrop
import com.cyravan.sunautodaren.utils.UserManager
import com.cyravan.sunautodaren.utils.gallerySaver
import com.dylanc.longan.TypefaceSpanCompat
import com.dylanc.longan.logDebug
import com.dylanc.longan.roundCorners
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import app.ui.binding.LayoutShareShopBinding
import app.ui.binding.ShareArticleBinding
import app.ui.binding.ShareCarDetailBinding
import app.netlib.HttpErrorChecker
import app.netlib.NetworkResponseDecryptor
import app.netlib.bindLifecycle
import app.network.ApiClient
import com.blankj.utilcode.util.LogUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Holds no state of its own. The companion's render helpers take this instance as a parameter so
 * they can call its private loading and layout methods.
 */
class ShareRenderer : BaseViewModel() {

    /**
     * Nothing renders until the Observable is subscribed. renderArticleView then runs on the
     * subscribing thread, and its blocking image loads rely on the io scheduler that
     * saveViewPipeline applies.
     */
    private fun getArticleView(context: Context, article: Article) = Observable.create<View> {
        renderArticleView(context, this, article, it)
    }

    /**
     * Deferred like getArticleView. The car poster is built only on subscription, and a failure
     * inside the create block reaches the subscriber as onError.
     */
    private fun getCarView(context: Context, detail: CarDetail) = Observable.create<View> {
        renderCarView(this, context, detail, it)
    }

    /**
     * Logs the context's display metrics next to the system-wide ones, so any difference in
     * density used while rendering shows up. widthDp is pixels divided by density; for example,
     * 1080 / 2.75 gives about 392.7.
     */
    private fun logDensity(s: String, resources: Resources) {
        val dm = resources.displayMetrics
        val density = dm.density
        val densityDpi = dm.densityDpi
        val widthPixels = dm.widthPixels
        val ctxMessage =
            "$s ctx density:$density densityDpi:$densityDpi widthPixels:$widthPixels widthDp:${widthPixels / density}"
        logDebug(ctxMessage)
        // Resources.getSystem() ignores any density override on the context, so this second line
        // shows the device's own metrics.
        val dm2 = Resources.getSystem().displayMetrics
        val density2 = dm2.density
        val densityDpi2 = dm2.densityDpi
        val widthPixels2 = dm2.widthPixels
        val sysMessage =
            "$s sys density:$density2 densityDpi:$densityDpi2 widthPixels:$widthPixels2 widthDp:${widthPixels2 / density2}"
        logDebug(sysMessage)
    }

    /**
     * Blocks on Glide's future until the image is decoded, so it must not run on the main thread.
     * A null or blank url returns null without a request, even when required is true, and the
     * caller then leaves that ImageView unchanged.
     */
    private fun loadBitmap(context: Context, url: String?, required: Boolean = false): Bitmap? {
        if (url.isNullOrBlank()) return null
        val bitmap: Bitmap? = try {
            // submit() with no size asks Glide for the image at its original dimensions, and get()
            // waits for the load to finish.
            Glide.with(context).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            e.printStackTrace()
            // A required picture, the QR code, fails the poster; another one is left out.
            if (required) throw e else null
        }
        return bitmap
    }

    /** Lays the poster out at 375dp x 812dp so it can be drawn off screen. */
    private fun layoutForPoster(view: View) {
        // Both sizes go through View.dp with this view's display metrics. At density 3, the poster
        // is laid out at 1125 x 2436 px.
        val width = view.dp(375f).toInt()
        val height = view.dp(812f).toInt()
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        // Layout at the origin gives the view a nonzero width and height, which saveViewAsJpeg
        // reads to size its bitmap.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * Unlike layoutForPoster, width and height here are raw pixels, not dp. The article poster
     * passes 750 x 1334, so it has the same pixel size on every density.
     */
    private fun measureAndLayout(view: View, width: Int, height: Int) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * The shop poster needs the shop QR code first, so the rendering happens inside map, after the
     * request emits, rather than in Observable.create. An error from the request or the render
     * ends the stream.
     */
    private fun getShopView(context: Context, list: List<Car>) =
        getShopQrCode().map {
            renderShopView(context, this, list, it)
        }

    /**
     * The response passes through HttpErrorChecker, then NetworkResponseDecryptor typed to QrCode,
     * and then userData is unwrapped. A null userData ends the stream with an error, because
     * RxJava 2 does not allow null items.
     */
    private fun getShopQrCode(): Observable<QrCode> =
        ApiClient.service().getShopQrCode().map(HttpErrorChecker()).map(NetworkResponseDecryptor(QrCode::class.java))
            .map { it.userData }

    /**
     * Same chain as getShopQrCode, but for the car QR endpoint.
     */
    private fun getCarQrCode(): Observable<QrCode> =
        ApiClient.service().getCarQrCode().map(HttpErrorChecker()).map(NetworkResponseDecryptor(QrCode::class.java))
            .map { it.userData }

    /**
     * Applied after the JPEG is written, and only when saving to the album is requested. It
     * receives the cache path, and whatever it returns is what subscribers get.
     */
    fun getImageUrlMapper(): Function<String, String> = gallerySaver()

    /**
     * Wraps saveViewAsJpeg as an Rx Function so saveViewPipeline can use it in map.
     */
    private fun getSaveFunction(): Function<View, String> = Function {
        saveViewAsJpeg(it)
    }

    /** Saves the rendered view as a JPEG off the main thread and emits its path, optionally mapped. */
    private fun applyShareFlow(
        context: Context,
        mapper: Function<String, String>? = null
    ): ObservableTransformer<View, String> = ObservableTransformer {
        // The context parameter is not used on this path. Only the mapper changes the result.
        saveViewPipeline(this, mapper, it)
    }

    /**
     * Emits one file path on the main thread. With isSave2Gallery set, that path is the value
     * returned by the gallery mapper rather than the cache path.
     */
    fun shareArticle(context: Context, article: Article, isSave2Gallery: Boolean = false) =
        getArticleView(context, article).compose(
            applyShareFlow(
                context, if (isSave2Gallery) getImageUrlMapper() else null
            )
        )

    /**
     * Same pipeline as shareArticle with the car layout. A missing or failed car QR code image
     * fails the stream, while the car photo and avatar are optional.
     */
    fun shareCar(context: Context, car: CarDetail, isSave2Gallery: Boolean = false) =
        getCarView(context, car).compose(
            applyShareFlow(
                context,
                if (isSave2Gallery) getImageUrlMapper() else null
            )
        )

    /**
     * The shop QR request, the render, the save and the optional gallery mapping all happen in one
     * chain. The first error from any of them reaches the subscriber.
     */
    fun shareShop(context: Context, cars: List<Car>, isSave2Gallery: Boolean = false) = this
        .getShopView(context, cars)
        .compose(applyShareFlow(context, if (isSave2Gallery) getImageUrlMapper() else null))

    /**
     * Emits the cover image cropped by centerCrop(5, 4). The work runs on io and the result
     * arrives on the main thread.
     */
    fun getMiniProgramCoverPublic(
        context: Context,
        imgUrl: String?
    ): Observable<Bitmap> {
        // A null, blank or unloadable URL makes renderMiniProgramCover throw, and
        // Observable.create turns that into onError.
        return Observable.create<Bitmap> {
            renderMiniProgramCover(this, context, imgUrl, it)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike getShopQrCode, this keeps the UserNetWorkBean wrapper and sets no schedulers, so the
     * caller chooses the threads.
     */
    fun fetchUserQrCode(): Observable<UserNetWorkBean<QrCode>> =
        ApiClient.service().getUserQrCode().map(HttpErrorChecker()).map(NetworkResponseDecryptor(QrCode::class.java))

    /**
     * Fire and forget: the type string is sent as Base64-encoded JSON under the key shareType.
     * Success is ignored and errors are only logged. The chain is passed through bindLifecycle
     * with the owner's lifecycle.
     */
    fun reportShareType(lifecycle: LifecycleOwner, type: String) {
        ApiClient.service().uploadShareType(mapOf("shareType" to type).toJsonBase64()!!)
            .map(HttpErrorChecker())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<NetworkBean>(lifecycle.lifecycle))
            .subscribe({}, { LogUtils.e(it) })
    }

    /**
     * A null article id returns before any request is built. Otherwise the id is posted the same
     * way reportShareType posts the type.
     */
    fun reportArticleShare(lifecycle: LifecycleOwner, articleId: Long?) {
        articleId ?: return
        ApiClient.service().uploadArticleShare(mapOf("id" to articleId).toJsonBase64()!!)
            .map(HttpErrorChecker())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<NetworkBean>(lifecycle.lifecycle))
            .subscribe({}, { LogUtils.e(it) })
    }

    /**
     * Asks where to share (ShareTypeDialog), renders the poster (into the album for that choice)
     * and shares it to WeChat or Moments through ShareUtil; then record reports the share.
     */
    fun sharePoster(activity: FragmentActivity, render: (toAlbum: Boolean) -> Observable<String>, record: () -> Unit) {
        // The dialog is created and shown right away. Rendering starts only after an item is
        // clicked, so closing the dialog without choosing renders nothing.
        ShareTypeDialog(activity, null, true, object : OnItemClickListener {
            override fun onItemClick(pos: Int) {
                // Only position 3 renders with toAlbum set to true, which adds the gallery mapper.
                // Each click starts a new render bound to the activity's lifecycle.
                render(pos == 3).`as`(bindLifecycle<String>(activity.lifecycle)).subscribe({ path ->
                    when (pos) {
                        // Positions 1 and 2 share the same file through ShareUtil, to
                        // SHARE_MEDIA.WEIXIN and SHARE_MEDIA.WEIXIN_CIRCLE. Any other position,
                        // including 3, only shows the saved-to-album toast.
                        1 -> ShareUtil.getInstance().shareImage(activity, UMImage(activity, File(path)), SHARE_MEDIA.WEIXIN)
                        2 -> ShareUtil.getInstance().shareImage(activity, UMImage(activity, File(path)), SHARE_MEDIA.WEIXIN_CIRCLE)
                        else -> ToastUtils2.showToast("成功保存到相册")
                    }
                    // record runs after every successful render, whatever the choice. A failed
                    // render shows its message as a toast and skips record.
                    record()
                }, { ToastUtils2.showToast(it.message) })
            }
        }).show()
    }

    /**
     * Rendering and saving helpers. They take the renderer explicitly so the private instance
     * methods stay reachable from here.
     */
    companion object {
        /**
         * Share type values, available as the type argument for reportShareType.
         */
        const val SHARE_TYPE_CAR = "SHARE_CAR"

        const val SHARE_TYPE_SHOP = "SHARE_SHOP"

        const val SHARE_TYPE_POSTER = "SHARE_POSTER"

        /**
         * Converts dp to pixels with the view's own display metrics. For example, 375dp at density
         * 2.75 gives 1031.25, which becomes 1031 after toInt in layoutForPoster.
         */
        private fun View.dp(value: Float) =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)

        /**
         * Runs inside Observable.create on the io scheduler. It emits exactly one laid-out root
         * view and then completes, or throws if the article's QR image cannot be loaded.
         */
        private fun renderArticleView(
            context: Context,
            renderer: ShareRenderer,
            article: Article,
            emitter: ObservableEmitter<View>
        ) {
            // Inflated with no parent, so the view is never attached to a window. It is drawn only
            // by saveViewAsJpeg.
            val binding = ShareArticleBinding.inflate(LayoutInflater.from(context))
            // Agent details come from the locally stored user info, not from the article.
            val userInfo = UserManager.instance.getUserInfo()
            // The avatar is optional. When it is missing or fails to load, the layout's default
            // image stays.
            val agentAvatar = renderer.loadBitmap(context, userInfo.imgUrl)
            agentAvatar?.let { binding.ivAgentAvatar.setImageBitmap(it) }
            // Blank or null text is replaced by an empty string, so any placeholder text from the
            // layout is cleared.
            binding.tvAgentName.text = userInfo.agentName.takeIf { !it.isNullOrBlank() } ?: ""
            binding.tvAgentPhone.text = userInfo.agentPhone.takeIf { !it.isNullOrBlank() } ?: ""
            binding.tvTitle.text = article.title.takeIf { !it.isNullOrBlank() } ?: ""
            // The cover picture is optional, like the avatar.
            val articleImg = renderer.loadBitmap(context, article.imgUrl)
            articleImg?.let { binding.ivArticleImg.setImageBitmap(it) }
            // A non-blank description is shown as plain text. Otherwise the article body is
            // rendered through setHtmlText.
            if (article.description.isNullOrBlank()) {
                binding.tvContent.setHtmlText(article.text)
            } else {
                binding.tvContent.text = article.description
            }
            // The only image marked as required. A load failure rethrows here and the poster is
            // never emitted.
            val qrcodeBitmap = renderer.loadBitmap(context, article.qrcodeUrl, required = true)
            qrcodeBitmap?.let { binding.ivQrcode.setImageBitmap(it) }
            // Must come before onNext, because the saver sizes its bitmap from the laid-out view.
            renderer.measureAndLayout(binding.root, 750, 1334)
            // The view is handed to the io observer for saving, and onComplete follows once it has
            // been emitted.
            emitter.onNext(binding.root)
            emitter.onComplete()
        }

        /**
         * Same contract as renderArticleView: one laid-out view is emitted, or an exception is
         * thrown when the car QR image fails to load.
         */
        private fun renderCarView(
            renderer: ShareRenderer,
            context: Context,
            car: CarDetail,
            emitter: ObservableEmitter<View>
        ) {
            // Debug output of density values, before the layout is built at dp-based sizes.
            renderer.logDensity("carView before", context.resources)
            // The binding is inflated off screen, as for the article poster.
            val binding = ShareCarDetailBinding.inflate(LayoutInflater.from(context))
            val userInfo = UserManager.instance.getUserInfo()
            //车图片
            val carImageUrl = car.images?.firstOrNull()
            val carImageBitmap = renderer.loadBitmap(context, carImageUrl)
            carImageBitmap?.let { binding.ivCar.setImageBitmap(it) }
            //名称
            binding.tvModel.text = car.catalog
            //标签
            binding.llLabels.isInvisible = car.labels.isNullOrEmpty()
            // Label i goes to child i of llLabels, but only if that child is an AppCompatTextView.
            // Labels beyond the child count are dropped, because getChildAt returns null there,
            // and children without a label keep their layout visibility.
            car.labels?.let {
                it.forEachIndexed { index, text ->
                    (binding.llLabels.getChildAt(index) as? AppCompatTextView)?.let { label ->
                        label.isVisible = !text.isNullOrBlank()
                        // Text is set even when it is blank. The visibility line above hides such
                        // a label.
                        label.text = text
                    }
                }
            }
            //售价
            binding.tvPriceSale.text =
                SpannableStringBuilder().append(car.sharePageItem1.takeIf { !it.isNullOrBlank() } ?: "").append(
                    "${car.sharePageItem2.takeIf { !it.isNullOrBlank() } ?: ""}".styleText(
                        true, 32,
                        Color.parseColor("#FFFF1A22")
                    )
                ).append(
                    "${car.sharePageItem3.takeIf { !it.isNullOrBlank() } ?: ""}".styleText(
                        false, 14,
                        Color.parseColor("#FFFF1A22")
                    )
                )
                    .run {
                        // Freezes the builder into an immutable Spanned before it is assigned.
                        // Blank items contribute nothing, so three blank items give empty text.
                        SpannedString(this)
                    }
            //头像
            val agentAvatar = renderer.loadBitmap(context, userInfo.imgUrl)
            // The avatar is optional here as well.
            agentAvatar?.let { binding.ivAgentAvatar.setImageBitmap(it) }
            //二维码
            val qrcodeBitmap = renderer.loadBitmap(context, car.qrcodeUrl, required = true)
            // Corners are rounded only when the QR image loaded. The 44dp radius is converted with
            // Resources.getSystem() metrics, so it follows the device density rather than the
            // context's.
            qrcodeBitmap?.let {
                binding.ivQrcode.setImageBitmap(it)
                // roundCorners comes from the longan extension imported above.
                binding.ivQrcode.roundCorners =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics
                    )
            }
            //底部文字
            binding.tvAgentPro.text = "${userInfo.agentName.takeIf { !it.isNullOrBlank() } ?: ""}正在为您服务"
            binding.tvAgentProSub.text = "“任何买车疑问都可以找我”"
            binding.tvBot.text = "长按识别二维码查看更多详细介绍"
            // Car posters use the dp-based 375 x 812 layout, unlike the article's fixed pixel
            // size.
            renderer.layoutForPoster(binding.root)
            emitter.onNext(binding.root)
            emitter.onComplete()
        }

        /**
         * Called from map in getShopView with the QR code response as it. It returns the laid-out
         * root, and throws if the shop QR image fails to load.
         */
        private fun renderShopView(
            context: Context,
            renderer: ShareRenderer,
            list: List<Car>,
            it: QrCode
        ): View {
            // Every statistic below reads this one snapshot of user info.
            val userInfo = UserManager.instance.getUserInfo()
            // Inflated with no parent and drawn only off screen.
            val binding = LayoutShareShopBinding.inflate(LayoutInflater.from(context))
            val agentAvatar = renderer.loadBitmap(context, userInfo.imgUrl)
            agentAvatar?.let { binding.avatar.setImageBitmap(it) }
            // A blank agent name shows "--", where the article poster would show empty text.
            binding.agentNameText.text = userInfo.agentName.takeIf { !it.isNullOrBlank() } ?: "--"
            // The certification badge is shown only when
            // CertificationManager.isLoginedAndAuthedOnce is true.
            binding.cerIcon.isVisible = CertificationManager.isLoginedAndAuthedOnce
            // When isAuthOnce is false, both lines become invisible but keep their space, so the
            // layout around them does not shift.
            val authOnce = CertificationManager.isAuthOnce
            // Both lines follow the same flag, so they are always shown or hidden together.
            binding.l1Text.isInvisible = !authOnce
            binding.l2Text.isInvisible = !authOnce
            // One text colour for all four statistic blocks. The car prices use a separate colour.
            val color = Color.parseColor("#FF191919")
            // The font may be null. Each block then applies the same spans without
            // TypefaceSpanCompat, so only the font differs between the branches.
            val typeface = ResourcesCompat.getFont(App.getContext(), R.font.din_medium)
            // Builds the value at 18sp, then "/5.0" at 10sp, then a newline and an unstyled
            // caption. An avgStar of 4.8 gives 4.8/5.0 above the caption, and a blank avgStar
            // shows a single dash.
            binding.commentText.text = SpannableStringBuilder().apply {
                // The sp sizes are converted with system metrics, so 18sp at a scaled density of 3
                // becomes 54px.
                if (typeface == null) {
                    val spans = listOf(
                        android.text.style.StyleSpan(Typeface.NORMAL),
                        ForegroundColorSpan(color),
                        AbsoluteSizeSpan(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP, 18f, Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                    )
                    // The spans cover only the characters appended between start and end. The
                    // caption added later stays outside them.
                    val start = length
                    // The rating falls back to a single dash, unlike the "--" used by the other
                    // statistics.
                    append(userInfo.avgStar.takeIf { !it.isNullOrBlank() } ?: "-")
                    val end = length
                    spans.forEach { styleSpan ->
                        setSpan(styleSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    val spans = listOf(
                        TypefaceSpanCompat(typeface),
                        android.text.style.StyleSpan(Typeface.NORMAL),
                        ForegroundColorSpan(color),
                        AbsoluteSizeSpan(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                18f,
                                Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                    )
                    val start = length
                    append(userInfo.avgStar.takeIf { !it.isNullOrBlank() } ?: "-")
                    val end = length
                    spans.forEach { styleSpan ->
                        setSpan(styleSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                // The suffix gets its own smaller 10sp span, so it reads as a unit after the
                // number.
                if (typeface == null) {
                    val spans = listOf(
                        android.text.style.StyleSpan(Typeface.NORMAL),
                        ForegroundColorSpan(color),
                        AbsoluteSizeSpan(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP, 10f, Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                    )
                    // The span range is taken from the builder's current length, so it begins
                    // right after the rating.
                    val start = length
                    append("/5.0")
                    val end = length
                    spans.forEach { styleSpan ->
                        setSpan(styleSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    val spans = listOf(
                        TypefaceSpanCompat(typeface),
                        android.text.style.StyleSpan(Typeface.NORMAL),
                        ForegroundColorSpan(color),
                        AbsoluteSizeSpan(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP, 10f, Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                    )
                    val start = length
                    append("/5.0")
                    val end = length
                    spans.forEach { styleSpan ->
                        setSpan(styleSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                // The caption is appended after every span has ended, so it keeps the TextView's
                // own style.
                append("\n客户评价")
            }.run {
                // Each statistic is frozen into an immutable SpannedString, just like the comment
                // text.
                SpannedString(this)
            }
            // The years text is split around the first "年". Text 3年 gives 3 at 18sp, then 年 at
            // 12sp. Text 年 gives an empty number part, shown as "--", followed by 年. Text with no
            // 年, or blank text, shows "--" in both parts.
            binding.jobYearsText.text = SpannableStringBuilder().apply {
                // A null or blank value becomes an empty string, which the substring fallbacks
                // turn into "--".
                val jobYearDes = userInfo.yearEmployment.takeIf { !it.isNullOrBlank() } ?: ""
                // Number part before "年" shown large, the rest shown small
                val jobYearString = jobYearDes.substringBefore("年", "--")
                // jobYearString is a prefix of jobYearDes, so taking the text after its first
                // match yields the rest of the string. When jobYearString is the "--" fallback and
                // that text is absent, this also yields "--".
                val subString = jobYearDes.substringAfter(jobYearString, "--")
                // This block and the next are built like the rating block, at sizes 18sp and 12sp.
                if (typeface == null) {
                    val spans = listOf(
                        android.text.style.StyleSpan(Typeface.NORMAL),
                        ForegroundColorSpan(color),
                        AbsoluteSizeSpan(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP, 18f, Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                    )
                    val start = length
                    // Blank is checked again because an empty number part, as in 年, must still
                    // show "--".
                    append(jobYearString.takeIf { !it.isNullOrBlank() } ?: "--")
                    val end = length
                    spans.forEach { styleSpan ->
                        setSpan(styleSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    val spans = listOf(
                        TypefaceSpanCompat(typeface),
                        android.text.style.StyleSpan(Typeface.NORMAL),
                        ForegroundColorSpan(color),
                        AbsoluteSizeSpan(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                18f,
                                Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                    )
                    val start = length
                    append(jobYearString.takeIf { !it.isNullOrBlank() } ?: "--")
                    val end = length
                    spans.forEach { styleSpan ->
                        setSpan(styleSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                // The remainder, usually starting at 年, gets the smaller 12sp span.
                if (typeface == null) {
                    val spans = listOf(
                        android.text.style.StyleSpan(Typeface.NORMAL),
                        ForegroundColorSpan(color),
                        AbsoluteSizeSpan(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP, 12f, Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                    )
                    val start = length
                    append(subString.takeIf { !it.isNullOrBlank() } ?: "--")
                    val end = length
                    spans.forEach { styleSpan ->
                        setSpan(styleSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    val spans = listOf(
                        TypefaceSpanCompat(typeface),
                        android.text.style.StyleSpan(Typeface.NORMAL),
                        ForegroundColorSpan(color),
                        AbsoluteSizeSpan(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP, 12f, Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                    )
                    val start = length
                    append(subString.takeIf { !it.isNullOrBlank() } ?: "--")
                    val end = length
                    spans.forEach { styleSpan ->
                        setSpan(styleSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                // The caption follows outside the spans, as in the rating block.
                append("\n从业年限")
            }.run {
                SpannedString(this)
            }
            // One large value and a caption. A blank numberServices shows "--".
            binding.serviceNumText.text = SpannableStringBuilder().apply {
                if (typeface == null) {
                    val spans = listOf(
                        android.text.style.StyleSpan(Typeface.NORMAL),
                        ForegroundColorSpan(color),
                        AbsoluteSizeSpan(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP, 18f, Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                    )
                    val start = length
                    append(userInfo.numberServices.takeIf { !it.isNullOrBlank() } ?: "--")
                    val end = length
                    spans.forEach { styleSpan ->
                        setSpan(styleSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    val spans = listOf(
                        TypefaceSpanCompat(typeface),
                        android.text.style.StyleSpan(Typeface.NORMAL),
                        ForegroundColorSpan(color),
                        AbsoluteSizeSpan(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                18f,
                                Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                    )
                    val start = length
                    append(userInfo.numberServices.takeIf { !it.isNullOrBlank() } ?: "--")
                    val end = length
                    spans.forEach { styleSpan ->
                        setSpan(styleSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                append("\n服务人数")
            }.run {
                SpannedString(this)
            }
            // Same shape as the service count. A blank turnover shows "--".
            binding.dealsText.text = SpannableStringBuilder().apply {
                if (typeface == null) {
                    val spans = listOf(
                        android.text.style.StyleSpan(Typeface.NORMAL),
                        ForegroundColorSpan(color),
                        AbsoluteSizeSpan(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP, 18f, Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                    )
                    val start = length
                    append(userInfo.turnover.takeIf { !it.isNullOrBlank() } ?: "--")
                    val end = length
                    spans.forEach { styleSpan ->
                        setSpan(styleSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    val spans = listOf(
                        TypefaceSpanCompat(typeface),
                        android.text.style.StyleSpan(Typeface.NORMAL),
                        ForegroundColorSpan(color),
                        AbsoluteSizeSpan(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                18f,
                                Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                    )
                    val start = length
                    append(userInfo.turnover.takeIf { !it.isNullOrBlank() } ?: "--")
                    val end = length
                    spans.forEach { styleSpan ->
                        setSpan(styleSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                append("\n成交车量")
            }.run {
                SpannedString(this)
            }
            // The introduction is shown as plain text, and blank becomes empty.
            binding.descriptionText.text = userInfo.introduction.takeIf { !it.isNullOrBlank() } ?: ""
            // Shop posters read the QR URL from the response passed in, not from user info. A load
            // failure aborts the whole render.
            val qrcodeBitmap = renderer.loadBitmap(context, it.qrCodeUrl, required = true)
            qrcodeBitmap?.let { binding.qrcodeImage.setImageBitmap(it) }
            // Only the first three cars fill carHot1 to carHot3, and further cars are ignored.
            // Slots with no car keep whatever visibility the layout gives them.
            list.forEachIndexed { index, car ->
                if (index <= 2) {
                    // The else arm cannot be reached while index is at most 2.
                    val bd = when (index) {
                        0 -> binding.carHot1
                        1 -> binding.carHot2
                        2 -> binding.carHot3
                        else -> binding.carHot1
                    }
                    // A filled slot is made visible, whatever its default in the layout.
                    bd.root.isInvisible = false
                    // The car picture is optional. On failure, the slot keeps its default image.
                    val carImageBitmap = renderer.loadBitmap(context, car.carPicUrl)
                    carImageBitmap?.let { bd.carImage.setImageBitmap(it) }
                    // modelDes is assigned as it stands, without a blank fallback.
                    bd.carModel.text = car.modelDes
                    // The strike-through is applied to the guide price, which is built from
                    // secondRowItem1 and secondRowItem2 joined directly.
                    bd.priceGuide.setStrikeThrough()
                    bd.priceGuide.text =
                        "${car.secondRowItem1.takeIf { !it.isNullOrBlank() } ?: ""}${car.secondRowItem2.takeIf { !it.isNullOrBlank() } ?: ""}"
                    // The price line has three parts or two. When thirdRowItem1 contains 首付, it is
                    // shown at 12sp, then thirdRowItem2 bold at 19sp, then thirdRowItem3 at 12sp.
                    // Otherwise, including when thirdRowItem1 is null, the line starts directly
                    // with the bold thirdRowItem2.
                    bd.price.text = SpannableStringBuilder().apply {
                        val priceColor = Color.parseColor("#FFFF1A22")
                        // The check uses a safe call compared with true, so a null item falls
                        // through to the two-part branch.
                        if (car.thirdRowItem1?.contains("首付") == true) {
                            val spans1 = listOf(
                                android.text.style.StyleSpan(Typeface.NORMAL),
                                ForegroundColorSpan(priceColor),
                                AbsoluteSizeSpan(
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_SP,
                                        12f,
                                        Resources.getSystem().displayMetrics
                                    ).toInt()
                                )
                            )
                            val start1 = length
                            // Blank parts are appended as empty strings. Their spans then cover
                            // zero characters.
                            append(car.thirdRowItem1.takeIf { !it.isNullOrBlank() } ?: "")
                            val end1 = length
                            spans1.forEach { styleSpan ->
                                setSpan(styleSpan, start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                            // Only the middle figure is bold and larger.
                            val spans2 = listOf(
                                android.text.style.StyleSpan(Typeface.BOLD),
                                ForegroundColorSpan(priceColor),
                                AbsoluteSizeSpan(
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_SP,
                                        19f,
                                        Resources.getSystem().displayMetrics
                                    ).toInt()
                                )
                            )
                            val start2 = length
                            // The start offset is taken after the first part, so the bold span
                            // covers only thirdRowItem2.
                            append(car.thirdRowItem2.takeIf { !it.isNullOrBlank() } ?: "")
                            val end2 = length
                            spans2.forEach { styleSpan ->
                                setSpan(styleSpan, start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                            val spans3 = listOf(
                                android.text.style.StyleSpan(Typeface.NORMAL),
                                ForegroundColorSpan(priceColor),
                                AbsoluteSizeSpan(
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_SP,
                                        12f,
                                        Resources.getSystem().displayMetrics
                                    ).toInt()
                                )
                            )
                            val start3 = length
                            append(car.thirdRowItem3.takeIf { !it.isNullOrBlank() } ?: "")
                            val end3 = length
                            spans3.forEach { styleSpan ->
                                setSpan(styleSpan, start3, end3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        } else {
                            // Without the prefix, thirdRowItem1 is not shown at all.
                            val spans1 = listOf(
                                android.text.style.StyleSpan(Typeface.BOLD),
                                ForegroundColorSpan(priceColor),
                                AbsoluteSizeSpan(
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_SP,
                                        19f,
                                        Resources.getSystem().displayMetrics
                                    ).toInt()
                                )
                            )
                            val start1 = length
                            // The bold figure leads the line in this branch.
                            append(car.thirdRowItem2.takeIf { !it.isNullOrBlank() } ?: "")
                            val end1 = length
                            spans1.forEach { styleSpan ->
                                setSpan(styleSpan, start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                            val spans2 = listOf(
                                android.text.style.StyleSpan(Typeface.NORMAL),
                                ForegroundColorSpan(priceColor),
                                AbsoluteSizeSpan(
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_SP,
                                        12f,
                                        Resources.getSystem().displayMetrics
                                    ).toInt()
                                )
                            )
                            val start2 = length
                            append(car.thirdRowItem3.takeIf { !it.isNullOrBlank() } ?: "")
                            val end2 = length
                            spans2.forEach { styleSpan ->
                                setSpan(styleSpan, start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }

                    }.run {
                        SpannedString(this)
                    }
                }
            }
            // Shop posters use the same dp-based 375 x 812 layout as car posters.
            renderer.layoutForPoster(binding.root)
            return binding.root
        }

        /**
         * Loads the cover at full size, then crops it through centerCrop(5, 4). Missing or failed
         * input becomes an exception instead of an empty stream.
         */
        private fun renderMiniProgramCover(
            renderer: ShareRenderer,
            context: Context,
            coverUrl: String?,
            emitter: ObservableEmitter<Bitmap>
        ) {
            // loadBitmap is called without required, so a load failure returns null here rather
            // than throwing.
            val bitmap = renderer.loadBitmap(context, coverUrl)
            // bitmap.run leaves null when the load failed, which sends control to the throw below.
            val cutedBitmap = bitmap?.run {
                centerCrop(5, 4)
            }
            // Emits the cropped bitmap once and completes.
            if (cutedBitmap != null) {
                emitter.onNext(cutedBitmap)
                emitter.onComplete()
            } else {
                // Observable.create passes this exception to onError, so subscribers see its
                // message.
                throw NullPointerException("获取小程序封面图失败")
            }
        }

        /**
         * Draws the laid-out view into a full-size bitmap and writes it as a JPEG at quality 100.
         * It returns the absolute file path.
         */
        private fun saveViewAsJpeg(view: View): String {
            val w = view.width
            val h = view.height
            // The bitmap takes the view's laid-out width and height. Bitmap.createBitmap rejects a
            // width or height of zero, so the view must be measured and laid out first.
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The canvas is filled with white first, because JPEG has no alpha channel.
            // Transparent areas of the view would otherwise not come out white.
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            val context = view.context
            // The app-specific external cache is preferred. When it is unavailable, the internal
            // cache is used.
            val cacheDir = context.externalCacheDir ?: context.cacheDir
            val separator = File.separator
            // Files go into a posters subfolder, named with the current time in milliseconds. An
            // example path is …/posters/poster_img_1700000000000.jpg.
            val path = cacheDir.absolutePath + separator + "posters" + separator + "poster_img_" +
                System.currentTimeMillis() + ".jpg"
            // Creates any missing parent directories and the empty file before the stream opens.
            FileUtils.createOrExistsFile(path)
            // use closes, and so flushes, the buffered stream once compression has finished.
            BufferedOutputStream(FileOutputStream(path)).use { bos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            }
            // This is the cache path that goes into the optional mapper.
            return path
        }

        /**
         * Sets the threads for the whole share flow. Rendering and blocking loads run on io,
         * saving and mapping also run on io, and only the final path reaches the main thread.
         */
        private fun saveViewPipeline(
            renderer: ShareRenderer, mapper: Function<String, String>?,
            ov: Observable<View>
        ): Observable<String> {
            // subscribeOn moves the Observable.create render onto io, and observeOn keeps the save
            // on io as well.
            return ov
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(renderer.getSaveFunction())
                .run {
                    // Without a mapper, subscribers receive the cache path unchanged.
                    if (mapper != null) {
                        this.map(mapper)
                    } else {
                        this
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .doFinally { }
        }
    }

}
