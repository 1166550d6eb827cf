/*
 * Opens CarDetailActivity for a clicked row whose model is a Car, passing the car's id as the
 * "carId" extra.
 */
package com.cyravan.sunautodaren.ui.daren.shoppreview

import android.content.Intent
import androidx.core.os.bundleOf
import com.cyravan.sunautodaren.bean.Car
import com.cyravan.sunautodaren.ui.car.cardetail.CarDetailActivity
import com.drake.brv.BindingAdapter

class CarClickHandler(private val activity: ShopPreviewActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Rows whose model is missing or is not a Car give null here, so the click does nothing.
        val car = holder.getModelOrNull<Car>()
        if (car != null) {
            val bundle = bundleOf(
                "carId" to car.carId
            )
            val intent = Intent(activity, CarDetailActivity::class.java)
                .putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
