/*
 * Handles a click on a follow-up record card by mapping the holder's adapter position back to its
 * bound item, then opening a preview of that item's imgUrls[2] as a one-picture list.
 */
package com.cyravan.sunautodaren.ui.customer.detail

import com.cyravan.sunautodaren.bean.RemarkRecord
import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.drake.brv.BindingAdapter

/**
 * 跟进记录卡片中 imgUrls 下标为 2 的图片点击监听器
 */
class RemarkSecondImageClickListener(
    private val adapter: BindingAdapter,
    private val activity: CustomerDetailActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) = onImageClick(holder, viewId)
    
    fun onImageClick(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // 使用 bindingAdapterPosition 获取准确的位置
        val currentPosition = holder.bindingAdapterPosition
        
        // Positions run headers, then models, then footers, so a header index is the position
        // itself; e.g. with 1 header and 3 models, position 5 is footer 1.
        val item = if (adapter.isHeader(currentPosition)) {
            // Header区域
            adapter.headers[currentPosition] as? RemarkRecord
        } else if (adapter.isFooter(currentPosition)) {
            // Footer区域
            adapter.footers[currentPosition - adapter.headerCount - adapter.modelCount] as? RemarkRecord
        } else {
            // 正常数据区域
            val index = currentPosition - adapter.headerCount
            adapter.models?.getOrNull(index) as? RemarkRecord
        }
        
        // Nothing happens if the item is not a RemarkRecord, has no imgUrls, or has fewer than
        // three URLs.
        item?.imgUrls?.getOrNull(2)?.let { url ->
            ActivityNavigator.previewPictures(activity, listOf(url))
        }
    }
}
