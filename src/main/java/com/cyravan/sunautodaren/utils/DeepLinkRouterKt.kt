package com.cyravan.sunautodaren.utils

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import com.cyravan.sunautodaren.ui.article.arts.ArticleListActivity
import com.cyravan.sunautodaren.ui.customer.list.CustomersActivity
import com.cyravan.sunautodaren.ui.daren.shoppreview.ShopPreviewActivity
import com.cyravan.sunautodaren.ui.poster.PostersActivity

fun handleDeepLink(activity: Activity?, command: String?) {
    if (activity == null || command.isNullOrBlank()) return
    when (command) {
        "carshare://customer/openUserManage" -> {
            // The bundle is empty, so the target screen gets no arguments beyond its class; the
            // other three branches do the same.
            val bundle = bundleOf()
            val intent = Intent(activity, CustomersActivity::class.java).putExtras(bundle)
            activity.startActivity(intent)
        }
        "carshare://article/openAllArticleList" -> {
            val bundle = bundleOf()
            val intent = Intent(activity, ArticleListActivity::class.java).putExtras(bundle)
            activity.startActivity(intent)
        }
        "carshare://shop/openShareShop" -> {
            val bundle = bundleOf()
            val intent = Intent(activity, ShopPreviewActivity::class.java).putExtras(bundle)
            activity.startActivity(intent)
        }
        "carshare://poster/openAllPosterList" -> {
            val bundle = bundleOf()
            val intent = Intent(activity, PostersActivity::class.java).putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
