/*
 * Hosts a ViewPager2 of MyOrderFragment pages, one per entry in states. TabLayoutMediator titles
 * each tab from the same list, and the screen opens on the page given by the key_index extra.
 */
package com.cyravan.sunautodaren.ui.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.MyOrderListBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.sunautodaren.R
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The orders of the agent's customers, one page per state (all, then the states 1-4 that the Mine
 * tab's shortcuts open with "key_index").
 */
class MyOrderListActivity : BaseBindingActivity<MyOrderListBinding>() {
    private val states = listOf("全部", "待付款", "已付款", "已提车", "已完成")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleLayout.titleCenterTv.text = "我的订单"
        binding.titleLayout.backIv.setOnClickListener { finish() }
        val pages = findViewById<ViewPager2>(R.id.view_pager)
        pages.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = states.size
            // The page position doubles as the order state, so position 0 (全部) asks for state 0
            // and position 4 for state 4.
            override fun createFragment(position: Int): Fragment = MyOrderFragment.newInstance(position)
        }
        TabLayoutMediator(binding.mTabLayout, pages) { tab, position -> tab.text = states[position] }.attach()
        // Without the extra it opens on page 0; false skips the scroll animation.
        pages.setCurrentItem(intent.getIntExtra("key_index", 0), false)
    }
}
