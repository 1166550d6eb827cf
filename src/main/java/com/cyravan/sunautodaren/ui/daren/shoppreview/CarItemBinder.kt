/*
 * Fills a car row of the shop preview list when its holder is bound, and skips rows of other
 * layouts. The Car is found by splitting the adapter position into header, model and footer
 * ranges; a missing or non-Car entry ends binding early. Image, label, prices and monthly payment
 * are then written into the row, and the last adapter row gets a rounded-bottom background.
 */
package com.cyravan.sunautodaren.ui.daren.shoppreview

import androidx.core.content.ContextCompat
import app.ui.binding.ItemDarenPreCarBinding
import com.bumptech.glide.Glide
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.common.utils.ViewBackgroundTarget
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Car
import com.drake.brv.BindingAdapter

/**
 * 车ItemBinder
 */
class CarItemBinder(
    private val adapter: BindingAdapter,
    private val activity: ShopPreviewActivity
) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {


        if (holder.itemViewType == R.layout.item_daren_pre_car) {
            val position = holder.bindingAdapterPosition

            val car = when {
                adapter.isHeader(position) -> adapter.headers[position] as? Car
                // The footer index subtracts both earlier ranges: with 1 header and 5 models,
                // position 7 reads footers[1].
                adapter.isFooter(position) -> adapter.footers[position - adapter.headerCount - adapter.modelCount] as? Car
                else -> {
                    // The model index skips the headers, so 1 header makes position 3 read
                    // models[2]; an out-of-range index or a non-Car yields null and returns.
                    adapter.models
                        ?.getOrNull(position - adapter.headerCount) as? Car
                }
            } ?: return
            val binding = ItemDarenPreCarBinding.bind(holder.itemView)
            Glide.with(binding.ivCar)
                .load(car.carPicUrl)
                .placeholder(R.drawable.ic_car_loading)
                .error(R.drawable.ic_car_loading)
                .into(binding.ivCar)
            binding.tvCarModel.text = car.modelDes
            binding.tvSaleLabel.text = car.priceWholeSaleDesTextShopPre
            binding.tvSaleLabel.requestLayout()
            Glide.with(binding.tvSaleLabel).load(car.labelPicUrl)
                .into(ViewBackgroundTarget(binding.tvSaleLabel))
            binding.tvPriceSale.text = car.priceSale
            ToastUtils2.setVisible(binding.tvPriceSale, !car.isPriceSaleGone)
            ToastUtils2.strikeThrough(binding.tvPriceGuide)
            binding.tvPriceGuide.text = car.priceGuideShopPre
            binding.tvPrice.text = car.priceShopPre
            val monthPayStr = car.thirdRowItem4.let {
                // Null or blank values become an empty string, which also hides the view below.
                if (it.isNullOrBlank()) {
                    ""
                } else {
                    it
                }
            }
            binding.tvMonthPay.text = monthPayStr
            ToastUtils2.setVisible(binding.tvMonthPay, !monthPayStr.isNullOrBlank())
            // Only the final adapter position gets the rounded bottom shape; the else branch sets
            // white again because holders are reused.
            if (holder.bindingAdapterPosition == adapter.itemCount - 1) {
                binding.cslContent.setBackgroundResource(R.drawable.shape_white_bottom_r8)
            } else {
                binding.cslContent.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
            }
            binding.tvCarModel.requestLayout()
            binding.tvPriceSale.requestLayout()
            binding.tvPriceGuide.requestLayout()
            binding.tvPrice.requestLayout()
            binding.tvMonthPay.requestLayout()

        }
    }
}
