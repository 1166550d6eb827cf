/*
 * Lays out an installment-plan table as a list: the first row holds column labels, each middle row
 * shows one PlanInstallItem, and the last row shows the description text. The kind of row comes
 * from its position alone, so getItemCount, getItemViewType and onBindViewHolder must all agree
 * that one header row comes before the items. setData replaces the items, and setting description
 * refreshes only the last row.
 */
package com.cyravan.sunautodaren.ui.car.cardetail.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.ui.binding.ItemPlanInstallmentBinding
import app.ui.binding.ItemPlanSaleSufBinding
import com.cyravan.common.base.BaseListAdapter
import com.cyravan.common.utils.styleText
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.PlanInstallItem
import com.dylanc.viewbinding.BindingViewHolder

class PlanInstallAdapter : BaseListAdapter<PlanInstallItem, BindingViewHolder<out ViewBinding>>() {
    companion object {
        /**
         * View type values are character codes. The header and item rows share one layout and
         * differ only in what is bound to it.
         */
        const val VIEW_TYPE_CONTENT = 'H'.code//72
        const val VIEW_TYPE_SUF = 'I'.code//73
        const val VIEW_TYPE_SUM = 'P'.code//80
    }
    var description: String? = null
        set(value) {
            field = value
            notifyItemChanged(itemCount-1)
        }

    override fun getItemViewType(position: Int): Int {
        // With three items, position 0 is the header, positions 1 to 3 are items and position 4 is
        // the summary. With no items the range 1..0 is empty, so position 1 falls through to the
        // summary row.
        return when {
            position == 0 -> VIEW_TYPE_CONTENT
            position in 1..data.size -> VIEW_TYPE_SUF
            position == data.size + 1 -> VIEW_TYPE_SUM
            else -> throw  IllegalArgumentException("不知道的viewtype")
        }
    }

    override fun getItemCount(): Int {
        // Adds the header and summary rows, so the count is never below two, even with an empty
        // list.
        return super.getItemCount().plus(2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewBinding> {
        return when (viewType) {
            VIEW_TYPE_CONTENT, VIEW_TYPE_SUF -> {
                BindingViewHolder(ItemPlanInstallmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            VIEW_TYPE_SUM -> {
                BindingViewHolder(ItemPlanSaleSufBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                throw IllegalArgumentException("viewtype error")
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewBinding>, position: Int) {
        val type = getItemViewType(position)
        when (type) {
            VIEW_TYPE_CONTENT -> {
                holder.binding?.let { binding ->
                    (binding as? ItemPlanInstallmentBinding)?.let {
                        val color = Color.parseColor("#FF191919")
                        it.tvFirstPay.text = "首付金额".styleText(true,12,color)
                        it.tvInstallmentsNum.text = "分期周期".styleText(true,12,color)
                        it.tvMonthPay.text = "月供金额".styleText(true,12,color)
                        it.tvFinalPay.text = "尾款".styleText(true,12,color)
                        it.root.setBackgroundResource(R.drawable.shape_car_plan_top)
                    }
                }

            }
            VIEW_TYPE_SUF -> {
                holder.binding?.let { binding ->
                    (binding as? ItemPlanInstallmentBinding)?.let {
                        // Item rows are shifted by the header, so position 1 reads the first item.
                        // A missing item leaves the row unbound.
                        getItem(position.minus(1))?.let { data->
                            it.tvFinalPay.text = data.finalPayDes
                            it.tvFirstPay.text = data.firstPayDes
                            it.tvInstallmentsNum.text = data.installmentsNumDes
                            it.tvMonthPay.text = data.monthPayDes
                            it.root.setBackgroundColor(ContextCompat.getColor(it.root.context, R.color.color_f8))
                        }
                    }
                }
            }
            VIEW_TYPE_SUM -> {
                holder.binding?.let { binding ->
                    (binding as? ItemPlanSaleSufBinding)?.let {
                        // Reads the current description at bind time, so a null description shows
                        // empty text.
                        it.tvDes.text = description
                        it.tvDes.textSize = 12f
                    }
                }
            }
        }
    }


    /**
     * A null list clears the items, leaving only the header and summary rows. The whole list is
     * redrawn because row positions shift.
     */
    fun setData(data:List<PlanInstallItem>?){
        this.data.clear()
        data?.let { this.data.addAll(data) }
        notifyDataSetChanged()
    }
}
