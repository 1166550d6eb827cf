/*
 * Shows one article from the server together with the signed-in agent's avatar, name, phone and QR
 * code, and shares the article as a poster. The article id goes from the intent into the view
 * model before the fetch. The detail and the QR code are two independent requests, both bound to
 * the activity lifecycle. After the article arrives it is collected on the server. The share
 * button uses the view model's article and does nothing while that is null.
 */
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
import com.cyravan.sunautodaren.utils.ImageLoader
import com.cyravan.sunautodaren.utils.UserManager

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
        // The agent's card comes from the locally stored user info, not from the article.
        val agent = UserManager.instance.getUserInfo()
        ImageLoader.loadUrlWithPlaceholder(this, binding.agentAvatar, agent.imgUrl, R.drawable.ic_avatar_def)
        binding.agentName.text = agent.agentName
        binding.agentPhone.text = agent.agentPhone
        // Called before fetchArticle, which takes no id of its own.
        vm.readArticleId(intent)
        vm.fetchArticle().`as`(bindLifecycle(lifecycle))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<Article>>(this) {
                override fun handleSuccess(t: UserNetWorkBean<Article>) {
                    val article = t.userData ?: return
                    binding.title.text = article.title
                    binding.time.text = article.issueTimeText
                    // A missing view count is shown as 0阅读.
                    binding.viewNum.text = "${article.viewNum ?: 0}阅读"
                    // The HTML body is loaded with no base URL, and a null body loads as an empty
                    // page.
                    binding.webView.loadDataWithBaseURL(null, article.text ?: "", "text/html", "utf-8", null)
                    // Collecting happens only after a successful load with a body, and it uses the
                    // article's own id.
                    vm.collectArticle(lifecycle, article.articleId)
                }

                override fun handleFailure(e: ApiException) = ToastUtils2.showToast(e.message)
            })
        vm.fetchQrCode().`as`(bindLifecycle(lifecycle))
            .subscribe({ Glide.with(this).load(it.qrCodeUrl).into(binding.agentQrcode) }, {})
        binding.shareButton.setOnClickListener {
            val article = vm.article ?: return@setOnClickListener
            // The first lambda asks shareRenderer to share this article with the value that
            // sharePoster passes in; the trailing lambda reports the share for this article's id.
            shareRenderer.sharePoster(this, { shareRenderer.shareArticle(this, article, it) }) {
                shareRenderer.reportArticleShare(this, article.articleId)
            }
        }
    }
}
