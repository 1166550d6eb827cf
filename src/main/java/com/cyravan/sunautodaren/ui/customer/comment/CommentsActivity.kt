package com.cyravan.sunautodaren.ui.customer.comment

import android.os.Bundle
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import databinding.ActivityCommentsBinding
import app.ui.binding.ItemImgBinding
import kotlinx.coroutines.launch

class CommentsActivity : ComponentActivity() {

    private val binding: ActivityCommentsBinding by viewBinding(createMethod = CreateMethod.INFLATE)
    private val viewModel by viewModels<CommentsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.commentsRv.layoutManager = LinearLayoutManager(this)
        binding.commentsRv.divide(R.drawable.divider_line, 0.5f)
        viewModel.orderId = intent.getStringExtra(EXTRA_CUSTOMER_ID) ?: ""
        viewModel.flag = intent.getStringExtra(EXTRA_FLAG) ?: ""
        lifecycleScope.launch {
            viewModel.uiState.collect(::render)
        }
        // Image list: each item shows an image and opens the preview on click
        binding.commentImageRv.setup {
            addType<String>(R.layout.item_img)
            onBind {
                val itemBinding = ItemImgBinding.bind(itemView)
                Glide.with(itemBinding.root)
                    .load(getModelOrNull<String>())
                    .error(R.drawable.ps_ic_placeholder)
                    .into(itemBinding.root)
            }
            onClick(R.id.mImage) {
                // Clicking an item with no String model does nothing.
                val url = getModelOrNull<String>() ?: return@onClick
                ActivityNavigator.previewImages(this@CommentsActivity, listOf(url))
            }
        }
        // The "wallet" flag is read once here, so the submit button's visibility never changes
        // afterwards.
        if ("wallet".equals(viewModel.flag)) {
            binding.tvSubmitComment.gone()
        } else {
            binding.tvSubmitComment.visible()
            binding.tvSubmitComment.click {
                // A missing order-id extra is stored as an empty string at creation, so submitting
                // without one does nothing.
                if (viewModel.orderId.isEmpty()) return@click
                // Only String models from the image list are sent; a list with no models sends an
                // empty list.
                val images = binding.commentImageRv.models?.filterIsInstance<String>() ?: emptyList()
                binding.tvSubmitComment.loadingUntilComplete(lifecycleScope) {
                    viewModel.submitComment(
                        binding.commentEt.text.toString(),
                        list = images
                    ).error()
                }
            }
        }
    }

    private fun render(state: CommentsState) {
        if (state.firstLoading) {
            startLoading()
        } else {
            endLoading()
        }
        // A successful submit closes the screen, so any state with success set ends this activity.
        if (state.success) onBackPressed()
        // States without comment data leave the title and the previous list untouched.
        if (!state.commentsData.isNullOrEmpty()) {
            binding.titleView.text = state.commentsData.name
            // The list adapter is set up again on every render that carries data, and its models
            // are replaced wholesale.
            binding.commentsRv.linear().setup {
                addType<CommentsData.CommentBean> {
                    // The "wallet" flag picks the layout, so the text set in onBind must match the
                    // chosen layout.
                    if (viewModel.flag == "wallet"){
                        R.layout.item_comment_for_import
                    } else {
                        R.layout.item_comments
                    }
                }
                onBind {
                    getModel<CommentsData.CommentBean>().let { item ->
                        itemView<TextView>(R.id.tv_time_content).text = item.commentCon
                        if (viewModel.flag == "wallet") {
                            itemView<TextView>(R.id.iv_star_amount).text = "进口卖家支出"+item.createTime + "自己支出" + item.companyDesc
                            itemView<TextView>(R.id.tv_gash).text = item.myPrice + "    (工厂响应)"
                        } else {
                            itemView<TextView>(R.id.iv_star_amount).text = item.createTime
                            itemView<TextView>(R.id.tv_gash).text = item.myPrice
                        }
                        // The car name is hidden in both layouts.
                        itemView<TextView>(R.id.tv_car_name).isVisible = false
                    }
                }
            }.models = state.commentsData.commentList ?: emptyList()
        }
    }
}
