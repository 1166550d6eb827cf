/*
 * Shows a purchase-plan breakdown as one list: a summary header row, one row per PlanSaleItem,
 * then a footer row. getItemViewType picks the row kind by position and onCreateViewHolder
 * inflates the matching binding. Header and footer text come from saleInfo, so updateData sets
 * saleInfo and the rows together before a full refresh.
 */
package com.cyravan.sunautodaren.ui.car.cardetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyravan.common.base.BaseListAdapter
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.sunautodaren.bean.PlanSaleInfo
import com.cyravan.sunautodaren.bean.PlanSaleItem
import com.dylanc.viewbinding.BindingViewHolder
import app.ui.binding.ItemPlanSaleSufBinding
import app.ui.binding.ItemPlanSaleSumBinding
import app.ui.binding.PlanSaleItemBinding

class PlanSaleAdapter : BaseListAdapter<PlanSaleItem, BindingViewHolder<*>>() {

    /**
     * Null until updateData runs; both header and footer then bind empty strings.
     */
    private var saleInfo: PlanSaleInfo? = null

    /**
     * Keys shared by getItemViewType and onCreateViewHolder; the two must agree or creation
     * throws.
     */
    companion object ViewType{
        /**
         * 总计
         */
        const val VIEW_TYPE_SUM = 0x44

        /**
         * 内容
         */
        const val VIEW_TYPE_CONTENT = 0x45

        /**
         * 后缀
         */
        const val VIEW_TYPE_SUF = 0x46
    }

    override fun getItemViewType(position: Int): Int {
        // Any position past data.size + 1 throws, so the item count must stay in step with data.
        return when {
            position == 0 -> ViewType.VIEW_TYPE_SUM
            // Item rows are shifted by one for the header; with three items, positions 1 to 3 are
            // items and 4 is the footer.
            position in 1..data.size -> ViewType.VIEW_TYPE_CONTENT
            position == data.size + 1 -> ViewType.VIEW_TYPE_SUF
            else -> throw IllegalArgumentException("不知道的viewtype")
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        holder.binding.run {
            when(this){
                is ItemPlanSaleSumBinding -> {
                    // Plain let, not ?.let, also runs on a null saleInfo, turning null or blank
                    // into an empty string so a recycled view is cleared.
                    tvCPrice.text = saleInfo?.mainTitle2.let {
                        if (it.isNullOrBlank()) ""
                        else it
                    }
                    tvCpTit.text = saleInfo?.mainTitle1.let {
                        if (it.isNullOrBlank()) ""
                        else it
                    }
                }
                is PlanSaleItemBinding -> {
                    // Undoes the header offset; if no item is returned the row is left unbound.
                    val item = getItem(position - 1) ?: return@run
                    tvTitle.text = item.titleText
                    tvSub.text = item.subTitleDes
                    tvAmount.text = item.amountText
                    // The flag comes from subTitle while the text shown is subTitleDes.
                    ToastUtils2.setVisible(tvSub, !item.subTitle.isNullOrBlank())
                }
                is ItemPlanSaleSufBinding -> {
                    tvDes.text = saleInfo?.footer.let {
                        if (it.isNullOrBlank()) ""
                        else it
                    }
                    tvDes.textSize = 8f
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*> {
        return when(viewType){
            ViewType.VIEW_TYPE_SUM -> {
                val binding = ItemPlanSaleSumBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                BindingViewHolder(binding)
            }
            ViewType.VIEW_TYPE_CONTENT -> {
                val binding = PlanSaleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                BindingViewHolder(binding)
            }
            ViewType.VIEW_TYPE_SUF -> {
                val binding = ItemPlanSaleSufBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                BindingViewHolder(binding)
            }
            else ->{
                throw IllegalArgumentException("viewtype error")
            }
        }
    }

    fun updateData(sumInfo: PlanSaleInfo?, list: List<PlanSaleItem>?){
        this.saleInfo = sumInfo
        // A null list leaves data empty, so only header and footer remain.
        data.clear()
        if (list != null){
            data.addAll(list)
        }
        // Full refresh, since header and footer depend on saleInfo as well as the list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Two extra positions for the header and footer rows.
        return super.getItemCount() + 2
    }
}
