/*
 * Lets the user pick one customer source from a fixed list, or type a custom one for the last
 * entry, and returns it to the caller as an activity result under KEY_SOURCE. initView fills
 * CustomerSourceAdapter with five entries and wires the save button to submitSource. submitSource
 * reads the adapter's selection, checks it and finishes with RESULT_OK.
 */
package com.cyravan.sunautodaren.ui.customer.add

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.singleClick
import com.cyravan.common.utils.showToast
import com.cyravan.sunautodaren.bean.CheckModel
import app.ui.binding.CustomerSourceBinding
import com.cyravan.sunautodaren.ui.customview.SpaceItemDecoration

class CustomerSourceActivity : BaseBindingActivity<CustomerSourceBinding>() {
    private lateinit var adapter: CustomerSourceAdapter

    companion object {
        const val KEY_SOURCE = "source"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("客户来源")
        initView()
    }

    private fun initView() {
        with(binding) {
            btnSave.singleClick {
                submitSource()
            }
            recyclerChoice.layoutManager = LinearLayoutManager(this@CustomerSourceActivity)
            // All five entries show their checkbox; submitSource compares the last entry's text,
            // so changing that text breaks the free-text path.
            val list = listOf(
                CheckModel(
                    text = "经纪人创建",
                    visibility = true
                ),
                CheckModel(
                    text = "集客海报",
                    visibility = true
                ),
                CheckModel(
                    text = "店铺分享",
                    visibility = true
                ),
                CheckModel(
                    text = "熟人介绍",
                    visibility = true
                ),
                CheckModel(
                    text = "其他",
                    visibility = true
                )
            )
            adapter = CustomerSourceAdapter()
            adapter.replaceAll(list)
            recyclerChoice.adapter = adapter
            recyclerChoice.addItemDecoration(
                SpaceItemDecoration(
                    Color.parseColor("#FFF2F2F2"),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                )
            )
        }
    }


    private fun submitSource() {
        // With no row selected, the tap does nothing and shows no message.
        val checkModel = adapter.selected.firstOrNull() ?: return
        // The "other" entry takes its source from the text field
        val isOther = checkModel.text.equals("其他")
        val result = if (isOther) {
            binding.etSource.text.toString().also {
                if (it.isBlank()) {
                    showToast("请输入来源")
                    return
                }
            }
        } else {
            checkModel.text
        }
        // Catches a selected entry whose text is null or blank; the free-text branch has already
        // rejected blank input.
        if (result.isNullOrBlank()) {
            showToast("请选择来源")
            return
        }

        val intent = Intent().apply {
            putExtra(KEY_SOURCE, result)
        }
        // Finishing right after setResult delivers the chosen source to the activity that started
        // this one.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
