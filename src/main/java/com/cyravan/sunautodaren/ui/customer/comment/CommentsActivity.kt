/*
 * Shows a paged list of customer comments, each with avatar, name, date, star rating, text and a
 * horizontal strip of images. onCreate sets up the list adapter, wires the page layout's refresh
 * and load-more to loadComments, then starts the first refresh. loadComments subscribes to the
 * view model's request and either appends the returned page or shows an error.
 */
package com.cyravan.sunautodaren.ui.customer.comment

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.netlib.bindLifecycle
import app.network.AbstractDialogObserver
import app.ui.binding.ActivityCommentsBinding
import app.ui.binding.CommentItemBinding
import app.ui.binding.ItemImgBinding
import com.bumptech.glide.Glide
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.error.ApiException
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.CustomerComment
import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.cyravan.sunautodaren.utils.ImageLoader
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

class CommentsActivity : ComponentActivity() {

    /**
     * Lazy, so the first access in onCreate inflates it just before setContentView uses its root.
     */
    private val binding by lazy { ActivityCommentsBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<CustomerCommentModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.recyclerComments.linear().setup {
            addType<CustomerComment>(R.layout.item_comment)
            onBind {
                val item = getBinding<CommentItemBinding>()
                val comment = getModel<CustomerComment>()
                ImageLoader.loadUrlWithPlaceholder(this@CommentsActivity, item.ivAvatar, comment.avatarUrl, R.drawable.ic_avatar_def)
                item.tvName.text = comment.name
                item.tvDate.text = comment.createTime
                item.rating.rating = comment.star
                item.tvStar.text = comment.star.toString()
                item.tvComment.text = comment.content
                // A null image list becomes empty, so the nested strip shows no images. Every bind
                // sets up that strip's adapter again.
                bindPictures(item.recyclerPics, comment.imgUrls.orEmpty())
            }
        }
        binding.page.onRefresh { loadComments(true) }
        binding.page.onLoadMore { loadComments(false) }
        // Must come after the two handlers are registered, because it fires onRefresh, which loads
        // the first page.
        binding.page.refresh()
    }

    // Image list: each item shows an image and opens the preview on click
    private fun bindPictures(recycler: RecyclerView, urls: List<String>) {
        recycler.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_img)
            onBind {
                val itemBinding = ItemImgBinding.bind(itemView)
                // The row's root view is itself the image target.
                Glide.with(itemBinding.root)
                    .load(getModelOrNull<String>())
                    .error(R.drawable.ps_ic_placeholder)
                    .into(itemBinding.root)
            }
            onClick(R.id.image) {
                // Clicks on a row with no model are ignored.
                val url = getModelOrNull<String>() ?: return@onClick
                ActivityNavigator.previewPictures(this@CommentsActivity, listOf(url))
            }
        }.models = urls
    }

    /** The first page on refresh, else the next; a failed next page is asked for again later. */
    private fun loadComments(isRefresh: Boolean) {
        // The subscription is bound to the activity lifecycle.
        viewModel.loadComments(isRefresh)
            .`as`(bindLifecycle(lifecycle))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<List<CustomerComment>>>(this, false) {
                override fun handleSuccess(t: UserNetWorkBean<List<CustomerComment>>) {
                    val comments = t.userData.orEmpty()
                    // Only a full page implies more: with pageSize 10, a page of 10 allows
                    // load-more, while 7, or a null list read as 0, ends paging.
                    binding.page.addData(comments, hasMore = { comments.size == viewModel.pageSize })
                }

                override fun handleFailure(e: ApiException) {
                    // Only a failed load-more calls rollbackPage; a failed refresh does not.
                    if (!isRefresh) viewModel.rollbackPage()
                    binding.page.showError()
                    ToastUtils2.showToast(e.message)
                }
            })
    }
}
