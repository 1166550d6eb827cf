package com.cyravan.sunautodaren.ui.daren

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.cyravan.common.base.BaseBindingFragment
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.onClick
import com.cyravan.common.utils.setVisible
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Article
import com.cyravan.sunautodaren.bean.Daren
import com.cyravan.sunautodaren.bean.DarenTask
import com.cyravan.sunautodaren.bean.Page
import com.cyravan.sunautodaren.bean.Poster
import com.cyravan.sunautodaren.bean.UserInfo
import com.cyravan.sunautodaren.bean.WebData
import com.cyravan.sunautodaren.router.APath
import com.cyravan.sunautodaren.router.ActivityNavigator
import com.cyravan.sunautodaren.ui.article.arts.ArticleViewModel
import com.cyravan.sunautodaren.ui.customview.SpaceItemDecoration
import com.cyravan.sunautodaren.ui.poster.PosterViewModel
import com.cyravan.sunautodaren.utils.AccountHelper
import com.cyravan.sunautodaren.utils.CertificationManager
import com.cyravan.sunautodaren.utils.ImageLoader
import com.cyravan.sunautodaren.utils.UserManager
import com.cyravan.sunautodaren.utils.Utils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.g0_2
import com.dylanc.longan.h1_2
import com.dylanc.longan.i0_2
import app.ui.binding.FragmentDarenBinding
import lifecycle.bindLifecycle
import netlib.error.ApiException
import app.network.AbstractActivityObserver
import app.network.AbstractDialogObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DarenFragment : BaseBindingFragment<FragmentDarenBinding>() {

    private val vm: DarenListFetcher by viewModels()

    private val posterVm: PosterViewModel by viewModels()
    private val articleVm: ArticleViewModel by viewModels()

    companion object{
        // The fragment is given an empty arguments bundle. No parameters are read from it.
        fun createInstance(): DarenFragment {
            val args = Bundle()
            val fragment = DarenFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Certification state is refreshed before the entry clicks can ask for it.
        CertificationManager.refresh()
        setupViews()
        refreshUserInfo()
        loadDarenAndArticles()
        // On first display, posters are fetched only for a logged-in user.
        if (UserManager.getInstance().isLogin) loadPosters()
    }

    private fun setupViews() {
        setupScrollListener()

        binding.tvShareToday.onClick {
            CertificationManager.requireRealNameAuth(activity) {
                ARouter.getInstance().build(Utils.safeOfferEx(APath.SHARE_DETAIL)).navigation()
            }
        }
        binding.tvVisitorToday.onClick {
            CertificationManager.requireRealNameAuth(activity) {
                ARouter.getInstance().build(Utils.safeOfferEx(APath.GENERATE_VISITOR)).navigation()
            }
        }
        binding.tvComment.onClick {
            CertificationManager.requireRealNameAuth(activity) {
                ARouter.getInstance().build(Utils.safeOfferEx(APath.COMMENT)).navigation()
            }
        }
        binding.tvShop.onClick {
            // The shop editor asks for requireAuth, while the other entries ask for
            // requireRealNameAuth.
            CertificationManager.requireAuth(activity) {
                ARouter.getInstance().build(Utils.safeOfferEx(APath.EDIT_SHOP)).navigation()
            }

        }
        binding.tvPoster.onClick {
            CertificationManager.requireRealNameAuth(activity) {
                ARouter.getInstance().build(Utils.safeOfferEx(APath.POSTER_SUBMIT)).navigation()
            }
        }
        binding.tvCusInput.onClick {
            CertificationManager.requireRealNameAuth(activity) {
                ARouter.getInstance().build(Utils.safeOfferEx(APath.ADD_CUSTOMER)).navigation()
            }
        }
        binding.tvCusManage.onClick {
            CertificationManager.requireRealNameAuth(activity){
                ARouter.getInstance().build(Utils.safeOfferEx(APath.CUSTOMERS)).navigation()            }
        }
        binding.tvPosterMore.onClick {
            CertificationManager.requireRealNameAuth(activity) {
                ARouter.getInstance().build(Utils.safeOfferEx(APath.POSTERS)).navigation()
            }
        }
        binding.btnShareShop.onClick {
            CertificationManager.requireRealNameAuth(activity){
                ARouter.getInstance().build(Utils.safeOfferEx(APath.SETTINGS)).navigation()
            }
        }
        // The article list opens without any certification check.
        binding.tvArticleMore.onClick {
            ARouter.getInstance().build(Utils.safeOfferEx(APath.ARTICLES)).withString("title", "文章列表").navigation()
        }

        // Only pull-to-refresh is used. Article load-more is also switched off, so the list shows
        // just what a single fetch returns.
        binding.pageLayout.setEnableLoadMore(false)
        // Refresh reloads stats, articles and user info, but not posters.
        binding.pageLayout.onRefresh {
            loadDarenAndArticles()
            refreshUserInfo()
        }

        binding.recyclerPoster.linear(RecyclerView.HORIZONTAL).setup{
            addType<Poster>(R.layout.item_daren_poster)
            onBind {
            }
            R.id.iv_poster.onClick {
                ARouter.getInstance().build(Utils.safeOfferEx(APath.WEB_VIEW)).withSerializable("bean", WebData(
                    getModel<Poster>().previewImgUrl,
                    getModel<Poster>().title)).navigation()
            }
        }

        binding.recyclerArticle.linear().setup{
            addType<Article>(R.layout.item_article)
            R.id.iv_article.onClick {
                ActivityNavigator.articleDetail(this.getModel<Article>().docId, this.getModel<Article>().title)
            }
        }
        // The 5dp gap between articles is converted with system metrics. At density 3.0 that is
        // 15px.
        binding.recyclerArticle.addItemDecoration(
            SpaceItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5F,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
        )

        binding.recyclerTask.linear().setup {
            addType<DarenTask>(R.layout.item_daren_task)
            onBind {
            }
            R.id.btn_status.onClick {
                ARouter.getInstance().build(Utils.safeOfferEx(APath.TASK_DETAIL)).withString("title", "博主任务").withInt("taskId", getModel<DarenTask>().id).navigation()
            }
        }
    }

    private fun loadDarenAndArticles() {
        vm.fetchDarens()
            .`as`(bindLifecycle(viewLifecycleOwner.lifecycle))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<Daren>>(activity, true) {
                override fun handleSuccess(netBean: UserNetWorkBean<Daren>) {
                    // Both the stats and the article requests call finishRefresh on success and
                    // failure, so whichever answers first stops the refresh indicator.
                    binding.pageLayout.finishRefresh()
                    bindDarenStats(netBean.userData)
                }
                override fun handleFailure(error: ApiException) {
                    binding.pageLayout.finishRefresh()
                }
            })

        // 文章
        articleVm.setRefreshEnabled(true)
        articleVm.setLoadMoreEnabled(false)
        articleVm.fetchArticles(true)
            .`as`(bindLifecycle(viewLifecycleOwner.lifecycle))
            .subscribe(object : AbstractActivityObserver<UserNetWorkBean<Page<Article>>>(activity, true) {
                override fun handleSuccess(t: UserNetWorkBean<Page<Article>>) {
                    // A null page or list is passed through as null models.
                    binding.recyclerArticle.models = t.userData?.list
                    binding.pageLayout.finishRefresh()
                }

                override fun handleFailure(error: ApiException) {
                    binding.pageLayout.finishRefresh()
                }
            })
    }

    private fun bindDarenStats(it: Daren?) {
        // A null payload leaves the previous stats, posters and tasks on screen unchanged.
        if(it == null) return

        val txtColor = Color.parseColor("#FF191919")
        val textSize = 22f
        binding.tvShareToday.text = buildSpannedString {
            inSpans(
                StyleSpan(Typeface.NORMAL),
                ForegroundColorSpan(txtColor),
                AbsoluteSizeSpan(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, Resources.getSystem().displayMetrics).toInt())
            ) { append(it.shareCounts?:"--") }
            append("\n今日分享")
        }

        binding.tvVisitorToday.text = buildSpannedString {
            inSpans(
                StyleSpan(Typeface.NORMAL),
                ForegroundColorSpan(txtColor),
                AbsoluteSizeSpan(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, Resources.getSystem().displayMetrics).toInt())
            ) { append(it.visitorCount?:"--") }
            append("\n今日访客")
        }

        binding.tvComment.text = buildSpannedString {
            inSpans(
                StyleSpan(Typeface.NORMAL),
                ForegroundColorSpan(txtColor),
                AbsoluteSizeSpan(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, Resources.getSystem().displayMetrics).toInt())
            ) { append(it.commentCount?:"--") }
            append("\n新增评论")
        }

        binding.recyclerPoster.models = it.posters
        binding.recyclerTask.models = it.tasks
    }

    private fun refreshUserInfo() {
        UserManager.getInstance().loadUserInfo(false, scopeProvider(), object : UserManager.UserInfoCallback {
            override fun onSuccess(info: UserInfo?) {
                // The view update reads the user from UserManager, not the callback argument. When
                // that is null, only the certification refresh below runs.
                val userInfo = UserManager.getInstance().userInfo
                if (userInfo != null) {
                    ImageLoader.load(context, binding.avatarImage, userInfo.imgUrl, R.drawable.ic_avatar_def)
                    if (UserManager.getInstance().isAgent) {
                        // The name falls back from the user's agent name, to the stored agent
                        // name, to the agent phone, then to an empty string. Blank values count as
                        // missing.
                        binding.nameText.text = when {
                            !userInfo.agentName.isNullOrBlank() -> userInfo.agentName
                            !AccountHelper.agentName().isNullOrBlank() -> AccountHelper.agentName()
                            !userInfo.agentPhone.isNullOrBlank() -> userInfo.agentPhone
                            else -> ""
                        }
                    } else {
                        // Non-agents get "-" as their name, matching the placeholder used on
                        // message 100.
                        binding.nameText.text = "-"
                        binding.ivAgentAuth.setVisible(false)
                    }
                    // A blank or missing WeChat id shows "暂无".
                    binding.agentWxText.text = userInfo.agentWx.takeIf { !it.isNullOrBlank() } ?: "暂无"
                }
                // Certification is refreshed again after user info arrives, so the badge below
                // reads the state for the freshly loaded user.
                CertificationManager.refresh()
                // This runs after both branches above, so the badge follows the certification
                // state even when the non-agent branch has just hidden it.
                binding.ivAgentAuth.setVisible(CertificationManager.isLoginAndAuthed())
            }
            // A failed load leaves avatar, name and badge showing whatever they held before.
            override fun onFail() = Unit
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun <T : Any?> onMessageEvent(event: MsgEvent<T>?) {
        // Message 1 reloads stats, articles, user info and posters. Message 100 clears the header
        // and stats to placeholders and resets auth state. Message 6 refreshes user info only.
        event?.run {
            if (this.msg == 1) {
                loadDarenAndArticles()
                refreshUserInfo()
                // Unlike the first load, posters are fetched here without checking the login
                // state.
                loadPosters()
            }
            else if (this.msg == 100) {
                binding.avatarImage.setImageResource(R.drawable.ic_avatar_def)
                binding.nameText.text = "-"
                binding.agentWxText.text = "暂无"
                binding.ivAgentAuth.setVisible(false)
                val txtColor = Color.parseColor("#FF191919")
                val textSize = 22f
                // Reset values are bold "0", while loaded stats use normal weight and "--" for
                // missing counts.
                binding.tvShareToday.text = buildSpannedString {
                    inSpans(
                        StyleSpan(Typeface.BOLD),
                        ForegroundColorSpan(txtColor),
                        AbsoluteSizeSpan(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, Resources.getSystem().displayMetrics).toInt())
                    ) { append("0") }
                    append("\n今日分享")
                }
                binding.tvVisitorToday.text = buildSpannedString {
                    inSpans(
                        StyleSpan(Typeface.BOLD),
                        ForegroundColorSpan(txtColor),
                        AbsoluteSizeSpan(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, Resources.getSystem().displayMetrics).toInt())
                    ) { append("0") }
                    append("\n今日访客")
                }
                binding.tvComment.text = buildSpannedString {
                    inSpans(
                        StyleSpan(Typeface.BOLD),
                        ForegroundColorSpan(txtColor),
                        AbsoluteSizeSpan(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, Resources.getSystem().displayMetrics).toInt())
                    ) { append("0") }
                    append("\n新增评论")
                }
                CertificationManager.resetAuthState()
            }
            else if (this.msg == 6) {
                refreshUserInfo()
            }
        }
    }

    private fun setupScrollListener() {
        h1_2.k(binding.tvTitle)
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, oldScrollY ->
            // Log the scroll position, tagged with the first caller outside the logging code
            val msg = "y:$scrollY  oldy:$oldScrollY"
            val caller = Thread.currentThread().stackTrace.find { !i0_2.h(it) }
            // If no frame in the stack passes the filter, the tag falls back to an empty string
            // rather than null.
            i0_2.i(g0_2.b.d(), caller?.let { i0_2.c(it) } ?: "", msg, null)
            // Alpha is the scroll offset divided by 40dp in pixels. At density 2.0, 40dp is 80px,
            // so scrollY 40 gives 0.5 and anything from 80 up gives 1.
            var ds = scrollY / TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                40f,
                Resources.getSystem().displayMetrics
            )
            // Clamped because alpha must stay within 0..1. The title is fully opaque once the
            // content has scrolled 40dp.
            ds = if (ds > 1) 1f else if (ds < 0) 0f else ds
            binding.tvTitle.alpha = ds
        }
    }

    private fun loadPosters() {
        posterVm.fetchPosters().`as`(bindLifecycle(viewLifecycleOwner.lifecycle)).subscribe()
    }
}
