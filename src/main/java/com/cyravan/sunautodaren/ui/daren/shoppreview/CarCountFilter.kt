/*
 * Returns true once ToastUtils2.sizeOf(cars) reaches the view model's pageSize, for example 10 of
 * 10; the adapter argument is unused.
 */
package com.cyravan.sunautodaren.ui.daren.shoppreview

import com.cyravan.common.utils.ToastUtils2
import com.cyravan.sunautodaren.bean.Car
import com.drake.brv.BindingAdapter

class CarCountFilter(private val cars: List<Car>, private val activity: ShopPreviewActivity) :
    (BindingAdapter) -> Boolean {
    override fun invoke(addData: BindingAdapter) =
        ToastUtils2.sizeOf(cars) >= activity.getViewModel().pageSize
}
