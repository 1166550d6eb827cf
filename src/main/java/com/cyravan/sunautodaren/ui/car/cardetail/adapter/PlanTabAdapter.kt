/*
 * Shows a single row of two tabs, full payment and installments, and keeps their look in step with
 * clicks. Each click swaps the background drawable, restyles both labels and passes the clicked
 * view to onTabSelected. Wiring and initial state are set in onCreateViewHolder, so
 * onBindViewHolder does nothing.
 */
package com.cyravan.sunautodaren.ui.car.cardetail.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyravan.common.base.BaseListAdapter
import com.cyravan.common.utils.styleText
import com.cyravan.sunautodaren.R
import com.dylanc.viewbinding.BindingViewHolder
import app.ui.binding.PurchasePlanTabBinding

class PlanTabAdapter: BaseListAdapter<Unit, BindingViewHolder<PurchasePlanTabBinding>>() {
    /**
     * 一次付清和分期按钮切换
     */
    var onTabSelected: ((view: View) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<PurchasePlanTabBinding> {
        val binding = PurchasePlanTabBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(binding).apply {
            binding.tvFullPay.setOnClickListener {
                binding.llTabBg.setBackgroundResource(R.drawable.ic_car_detail_tab_right)
                binding.tvFullPay.highlightText(true)
                binding.tvInstallment.highlightText(false)
                // Callers tell the tabs apart by the view passed in; a null callback skips
                // notification.
                onTabSelected?.invoke(it)
            }
            binding.tvInstallment.setOnClickListener {
                binding.llTabBg.setBackgroundResource(R.drawable.ic_car_detail_tab_left)
                binding.tvFullPay.highlightText(false)
                binding.tvInstallment.highlightText(true)
                onTabSelected?.invoke(it)
            }

            // Starts with full payment selected; the installment label keeps its layout styling
            // until a click restyles it.
            binding.tvFullPay.highlightText(true)
            binding.llTabBg.setBackgroundResource(R.drawable.ic_car_detail_tab_right)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<PurchasePlanTabBinding>, position: Int) {

    }

    override fun getItemCount(): Int {
        // 限定只会有一个item
        return 1
    }

    private fun TextView.highlightText(isBold: Boolean){
        // Restyles the current text: selected gets bold, size 14 and the highlight color,
        // unselected plain, size 12 and black.
        val style = this.text
        val textSize  = if (isBold) 14 else 12
        val textColor = Color.parseColor(if (isBold)"#FFFB3A2B" else "#FF000000")
        this.text = style.styleText(isBold, textSize, textColor)
    }
}
