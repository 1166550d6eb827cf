/*
 * Builds the home dashboard screen: on view creation it refreshes certification state, wires the
 * entry buttons and three lists, then loads the daren stats, the article page and the user header,
 * plus posters when logged in. Each network result flows from a fragment-scoped view model through
 * an Rx observer tied to the view lifecycle into the binding. bindDarenStats fills the three
 * counter tiles and the poster and task lists, while the article response fills recyclerArticle.
 * Pull-to-refresh and event-bus messages rerun the same loaders, and message 100 instead resets
 * the header and counters to placeholders. Scrolling fades the title in.
 */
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
import com.cyravan.common.base.BaseBindingFragment
import com.cyravan.common.bean.MsgEvent
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.common.utils.singleClick
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Article
import com.cyravan.sunautodaren.bean.Daren
import com.cyravan.sunautodaren.bean.DarenTask
import com.cyravan.sunautodaren.bean.Page
import com.cyravan.sunautodaren.bean.Poster
import com.cyravan.sunautodaren.bean.UserInfo
import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.cyravan.sunautodaren.ui.article.arts.ArticleViewModel
import com.cyravan.sunautodaren.ui.customview.SpaceItemDecoration
import com.cyravan.sunautodaren.ui.poster.PosterViewModel
import com.cyravan.sunautodaren.utils.AccountHelper
import com.cyravan.sunautodaren.utils.CertificationManager
import com.cyravan.sunautodaren.utils.ImageLoader
import com.cyravan.sunautodaren.utils.UserManager
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.dylanc.longan.addStatusBarHeightToMarginTop
import com.dylanc.longan.logDebug
import app.ui.binding.FragmentDarenBinding
import app.netlib.bindLifecycle
import com.cyravan.netlib.http.error.ApiException
import app.network.AbstractActivityObserver
import app.network.AbstractDialogObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DarenFragment : BaseBindingFragment<FragmentDarenBinding>() {

    /**
     * Source of the daren stats request. Because it comes from viewModels(), it is scoped to this
     * fragment like the two view models below.
     */
    private val vm: DarenListFetcher by viewModels()

    private val posterVm: PosterViewModel by viewModels()
    private val articleVm: ArticleViewModel by viewModels()

    /**
     * Returns the same PosterViewModel instance that loadPosters calls fetchPosters on, so callers
     * work with this fragment's copy rather than a new one.
     */
    fun getPosterVmOf(): PosterViewModel = posterVm

    companion object{
        /**
         * The arguments bundle is attached but left empty, so nothing is read from arguments.
         */
        fun newInstance(): DarenFragment {
            val args = Bundle()
            val fragment = DarenFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Posters load here only for a logged-in user. Otherwise they wait for a message 1 event,
     * which calls loadPosters without checking login.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CertificationManager.refresh()
        setupViews()
        refreshUserInfo()
        loadDarenAndArticles()
        if (UserManager.instance.isLogin) loadPosters()
    }

    private fun setupViews() {
        setupScrollListener()

        // Most entry points pass their navigation to a CertificationManager gate as a callback or
        // launcher object instead of opening the screen directly.
        binding.tvShareToday.singleClick {
            CertificationManager.requireRealNameAuth(activity) {
                ActivityNavigator.openShareHistory(requireActivity())
            }
        }
        binding.tvVisitorToday.singleClick {
            CertificationManager.requireRealNameAuth(activity) {
                ActivityNavigator.openVisitorHistory(requireActivity())
            }
        }
        binding.tvComment.singleClick {
            CertificationManager.requireRealNameAuth(activity, CommentsLauncher)
        }
        // This is the only click here that uses requireAuth rather than requireRealNameAuth.
        binding.tvShop.singleClick {
            CertificationManager.requireAuth(activity, AgentAuthLauncher)

        }
        binding.tvPoster.singleClick {
            CertificationManager.requireRealNameAuth(activity, RequestSubmitter(this))
        }
        binding.tvCusInput.singleClick {
            CertificationManager.requireRealNameAuth(activity, CustomerAddLauncher)
        }
        binding.tvCusManage.singleClick {
            CertificationManager.requireRealNameAuth(activity, CustomersLauncher(this))
        }
        binding.tvPosterMore.singleClick {
            CertificationManager.requireRealNameAuth(activity, PostersLauncher)
        }
        binding.btnShareShop.singleClick {
            CertificationManager.requireRealNameAuth(activity, SettingsLauncher(this))
        }
        // The article "more" link gets its handler directly, with no certification gate.
        binding.tvArticleMore.singleClick(block = ArticleListClickHandler)

        // Load-more is disabled, so the page only refreshes. A refresh reruns stats, articles and
        // user info but not posters.
        binding.page.setEnableLoadMore(false)
        binding.page.onRefresh {
            loadDarenAndArticles()
            refreshUserInfo()
        }

        // Horizontal poster strip. The click handler receives both the fragment and the adapter.
        binding.recyclerPoster.linear(RecyclerView.HORIZONTAL).setup{
            addType<Poster>(R.layout.item_daren_poster)
            onBind(PosterBindAction(this))
            onClick(R.id.iv_poster, block = PosterClickHandler(this@DarenFragment, this))
        }

        binding.recyclerArticle.linear().setup{
            ArticleListSetup(this, it)
            // Reads the Article bound at the clicked position to pass its id and title to the
            // detail screen.
            onClick(R.id.iv_tit) {
                ActivityNavigator.articleDetail(this.getModel<Article>().articleId, this.getModel<Article>().title)
            }
        }
        // Converts a 5dp gap to pixels with the system display metrics and truncates it. For
        // example, a density of 2.75 gives 13.75, which becomes 13px.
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
            onBind(TaskItemBinder(this))
            onClick(R.id.btn_status, block = TaskClickHandler(this@DarenFragment, this))
        }
    }

    /**
     * Fires two independent requests. Both call finishRefresh on success and on failure, so the
     * refresh indicator is told to stop as each one completes, whichever order they finish in.
     */
    private fun loadDarenAndArticles() {
        vm.fetchDarens()
            .`as`(bindLifecycle(viewLifecycleOwner.lifecycle))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<Daren>>(activity, true) {
                override fun handleSuccess(netBean: UserNetWorkBean<Daren>) {
                    binding.page.finishRefresh()
                    // userData may be null, and bindDarenStats then returns early, leaving the
                    // previous counters and lists on screen.
                    bindDarenStats(netBean.userData)
                }
                override fun handleFailure(error: ApiException) {
                    binding.page.finishRefresh()
                }
            })

        // 文章
        articleVm.setRefreshEnabled(true)
        articleVm.setLoadMoreEnabled(false)
        articleVm.fetchArticles(true)
            .`as`(bindLifecycle(viewLifecycleOwner.lifecycle))
            .subscribe(object : AbstractActivityObserver<UserNetWorkBean<Page<Article>>>(activity, true) {
                override fun handleSuccess(t: UserNetWorkBean<Page<Article>>) {
                    // A null userData or list is assigned as-is, so the list shows whatever models
                    // null produces rather than keeping the old items.
                    binding.recyclerArticle.models = t.userData?.list
                    binding.page.finishRefresh()
                }

                override fun handleFailure(error: ApiException) {
                    binding.page.finishRefresh()
                }
            })
    }

    /**
     * Each tile becomes a two-line span: the count in normal-weight dark text at an absolute size,
     * then the label on the next line. A null count shows "--". The 22sp size is converted with
     * the system metrics, e.g. a scaled density of 3.0 gives 66px.
     */
    private fun bindDarenStats(it: Daren?) {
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

        // The poster and task lists are replaced wholesale with the daren's lists.
        binding.recyclerPoster.models = it.posters
        binding.recyclerTask.models = it.tasks
    }

    /**
     * onSuccess ignores its info argument and reads UserManager.instance.userInfo instead. If that
     * is null, only the certification refresh and the badge update run.
     */
    private fun refreshUserInfo() {
        UserManager.instance.loadUserInfo(false, scopeProvider(), object : UserManager.UserInfoCallback {
            override fun onSuccess(info: UserInfo?) {
                val userInfo = UserManager.instance.userInfo
                if (userInfo != null) {
                    ImageLoader.loadUrlWithPlaceholder(context, binding.ivAvatar, userInfo.imgUrl, R.drawable.ic_avatar_def)
                    if (UserManager.instance.isAgent) {
                        // Name fallback order: the agent name from user info, then
                        // AccountHelper.agentName(), then the agent phone, else an empty string.
                        binding.tvName.text = when {
                            !userInfo.agentName.isNullOrBlank() -> userInfo.agentName
                            !AccountHelper.agentName().isNullOrBlank() -> AccountHelper.agentName()
                            !userInfo.agentPhone.isNullOrBlank() -> userInfo.agentPhone
                            else -> ""
                        }
                    } else {
                        binding.tvName.text = "-"
                        // This hide is overridden at the end of onSuccess, where the badge
                        // visibility is set from isLoginedAndAuthedOnce regardless of agent
                        // status.
                        ToastUtils2.setVisible(binding.ivAgentAuth, false)
                    }
                    // A null or blank agentWx shows "暂无".
                    binding.agentWxTv.text = userInfo.agentWx.takeIf { !it.isNullOrBlank() } ?: "暂无"
                }
                CertificationManager.refresh()
                ToastUtils2.setVisible(binding.ivAgentAuth, CertificationManager.isLoginedAndAuthedOnce)
            }
            // Failures are ignored, so the header keeps whatever it showed before.
            override fun onFail() = Unit
        })
    }

    /**
     * Delivered on the main thread. Message 1 reloads everything including posters, message 6
     * refreshes only the header, and other codes do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun <T : Any?> onMessageEvent(event: MsgEvent<T>?) {
        event?.run {
            if (this.msg == 1) {
                loadDarenAndArticles()
                refreshUserInfo()
                loadPosters()
            }
            else if (this.msg == 100) {
                // Resets the header to its defaults. The counters show "0" in bold, unlike the
                // normal weight used by bindDarenStats, and the poster, task and article lists are
                // left as they are.
                binding.ivAvatar.setImageResource(R.drawable.ic_avatar_def)
                binding.tvName.text = "-"
                binding.agentWxTv.text = "暂无"
                ToastUtils2.setVisible(binding.ivAgentAuth, false)
                val txtColor = Color.parseColor("#FF191919")
                val textSize = 22f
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
                // The auth state is reset only after the views are cleared.
                CertificationManager.resetAuthState()
            }
            else if (this.msg == 6) {
                refreshUserInfo()
            }
        }
    }

    private fun setupScrollListener() {
        // Pushes the title below the status bar so its fade-in does not draw under it.
        binding.tvTitle.addStatusBarHeightToMarginTop()
        binding.scroll.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, oldScrollY ->
            // Log the scroll position
            logDebug("y:$scrollY  oldy:$oldScrollY")
            // Alpha is scrollY divided by 40dp in pixels, clamped to [0,1]. For example, at a
            // density of 2.75, 40dp is 110px, so scrollY 55 gives alpha 0.5 and anything from 110
            // up gives 1.
            var ds = scrollY / TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                40f,
                Resources.getSystem().displayMetrics
            )
            ds = if (ds > 1) 1f else if (ds < 0) 0f else ds
            binding.tvTitle.alpha = ds
        }
    }

    private fun loadPosters() {
        // Success is ignored here, and errors are only logged.
        posterVm.fetchPosters().`as`(bindLifecycle(viewLifecycleOwner.lifecycle)).subscribe({}, { logDebug("posters: $it") })
    }
}
