/*
 * Keeps the intention cars only in the RecyclerView's models. cars reads them back and showCars
 * replaces them. Deleting a row re-sets the list without that car, and a picker result appends the
 * chosen car.
 */
package com.cyravan.sunautodaren.ui.customer.communicate

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.binding.IntentionCarBinding
import app.ui.binding.ItemIntentionCarBinding
import com.cyravan.bean.CarTypeInfo
import com.cyravan.car.CarSelectActivity
import com.cyravan.common.base.BaseBindingFragment
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

/** The customer's intention cars: each added through the car picker, each removable. */
class IntentionCarFragment : BaseBindingFragment<IntentionCarBinding>() {

    /**
     * Filtering by type means a list that was never set reads as empty rather than null.
     */
    val cars: List<CarTypeInfo>
        get() = binding.recyclerCarModel.models.orEmpty().filterIsInstance<CarTypeInfo>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerCarModel.linear().setup {
            addType<CarTypeInfo>(R.layout.item_intention_car)
            onBind {
                val car = getModel<CarTypeInfo>()
                getBinding<ItemIntentionCarBinding>().tvModel.text = listOfNotNull(car.car_brand_name, car.catalogname).joinToString(" ")
            }
            // List minus an element drops only the first equal CarTypeInfo, and then the whole
            // list is set again.
            onClick(R.id.btn_del) { showCars(cars - getModel<CarTypeInfo>()) }
        }
        binding.btnAddCar.setOnClickListener { ActivityNavigator.openCarForResult(requireActivity(), 0, REQUEST_CAR) }
    }

    fun showCars(cars: List<CarTypeInfo>?) {
        binding.recyclerCarModel.models = cars.orEmpty()
    }

    @Deprecated("The host hands on the car picker's answer")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val car = data?.getSerializableExtra(CarSelectActivity.CAR_INFO) as? CarTypeInfo
        // A result with another request code, or without a CarTypeInfo extra, is ignored.
        // resultCode is not checked, and an already listed car is appended again.
        if (requestCode == REQUEST_CAR && car != null) showCars(cars + car)
    }

    companion object {
        /**
         * Kept distinct from REQUEST_PICTURES, because the host forwards each result to both
         * fragments.
         */
        const val REQUEST_CAR = 0x31
    }
}
