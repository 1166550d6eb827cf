package com.cyravan.sunautodaren.ui.article.detail

import android.os.Bundle
import androidx.activity.viewModels
import app.netlib.bindLifecycle
import app.network.AbstractDialogObserver
import app.ui.binding.ArticleDetailBinding
import com.bumptech.glide.Glide
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.error.ApiException
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Article
import com.cyravan.sunautodaren.ui.car.cardetail.ShareRenderer
import com.cyravan.sunautodaren.ui.dialog.OnItemClickListener
import com.cyravan.sunautodaren.ui.dialog.ShareTypeDialog
import com.cyravan.sunautodaren.utils.ImageLoader
import com.cyravan.sunautodaren.utils.ShareUtil
import com.cyravan.sunautodaren.utils.UserManager
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import java.io.File

/**
 * One article ("ID"): its title, time, views and HTML body with the agent's card and QR code; the
 * article is collected when it opens, and shared as a poster to WeChat, Moments or the album.
 */
class ArticleDetailActivity : BaseBindingActivity<ArticleDetailBinding>() {
    private val vm: ArticleDetailViewModel by viewModels()
    private val shareRenderer: ShareRenderer by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("文章详情")
        val agent = UserManager.instance.getUserInfo()
        ImageLoader.loadUrlWithPlaceholder(this, binding.agentAvatar, agent.imgUrl, R.drawable.ic_avatar_def)
        binding.agentName.text = agent.agentName
        binding.agentPhone.text = agent.agentPhone
        vm.readArticleId(intent)
        vm.fetchArticle().`as`(bindLifecycle(lifecycle))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<Article>>(this) {
                override fun handleSuccess(t: UserNetWorkBean<Article>) {
                    val article = t.userData ?: return
                    binding.title.text = article.title
                    binding.time.text = article.issueTimeText
                    binding.viewNum.text = "${article.viewNum ?: 0}阅读"
                    binding.webView.loadDataWithBaseURL(null, article.text ?: "", "text/html", "utf-8", null)
                    vm.collectArticle(lifecycle, article.articleId)
                }

                override fun handleFailure(e: ApiException) = ToastUtils2.showToast(e.message)
            })
        vm.fetchQrCode().`as`(bindLifecycle(lifecycle))
            .subscribe({ Glide.with(this).load(it.qrCodeUrl).into(binding.agentQrcode) }, {})
        binding.shareButton.setOnClickListener {
            ShareTypeDialog(this, null, true, object : OnItemClickListener {
                override fun onItemClick(pos: Int) = share(pos)
            }).show()
        }
    }

    /** 1 WeChat, 2 Moments, 3 the album; the share is recorded for the article. */
    private fun share(shareType: Int) {
        val article = vm.article ?: return
        shareRenderer.shareArticle(this, article, shareType == 3).`as`(bindLifecycle(lifecycle))
            .subscribe({ path ->
                when (shareType) {
                    1 -> ShareUtil.getInstance().shareImage(this, UMImage(this, File(path)), SHARE_MEDIA.WEIXIN)
                    2 -> ShareUtil.getInstance().shareImage(this, UMImage(this, File(path)), SHARE_MEDIA.WEIXIN_CIRCLE)
                    else -> ToastUtils2.showToast("成功保存到相册")
                }
                shareRenderer.reportArticleShare(this, article.articleId)
            }, { ToastUtils2.showToast(it.message) })
    }
}
