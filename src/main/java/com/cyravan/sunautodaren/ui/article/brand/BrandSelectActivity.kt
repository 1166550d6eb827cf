/*
 * Lets the user pick a brand from a pinyin-indexed picker fragment, filled by one server call, and
 * then either opens that brand's articles or simply closes. The picker is committed synchronously,
 * then given its click listener, and only then is the load started. The brand list, the hot list
 * and the view model's pinyin reach the picker together in one show() call.
 */
package com.cyravan.sunautodaren.ui.article.brand

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.netlib.bindLifecycle
import app.network.AbstractDialogObserver
import app.ui.binding.BrandSelectBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.error.ApiException
import com.cyravan.pyindexpicker.PyIndexFragment
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Brand
import com.cyravan.sunautodaren.bean.BrandAndHot
import com.cyravan.sunautodaren.ui.article.arts.ArticleListActivity
import com.cyravan.sunautodaren.ui.article.cateBrand.ArticleCategoryBrandActivity

/**
 * The brand picker: the hot brands, then all brands by pinyin letter beside the letter bar; the
 * brand picked is acted on as "action_when_finished" says (the article list's: its articles).
 */
class BrandSelectActivity : BaseBindingActivity<BrandSelectBinding>() {
    private val vm: BrandViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("选择品牌")
        val picker = PyIndexFragment()
        // commitNow runs the transaction at once, so the picker is in place before the listener
        // and the data are handed to it.
        supportFragmentManager.beginTransaction().replace(R.id.container, picker).commitNow()
        // The adapter hands back an untyped item, and anything that is not a Brand is dropped by
        // the cast.
        picker.adapter.onClickListener = { brand -> (brand as? Brand)?.let { pick(it) } }
        vm.loadBrandAndHot().`as`(bindLifecycle(lifecycle))
            .subscribe(object : AbstractDialogObserver<UserNetWorkBean<BrandAndHot>>(this) {
                override fun handleSuccess(t: UserNetWorkBean<BrandAndHot>) {
                    // A response without a body leaves the picker empty and raises no error.
                    val brands = t.userData ?: return
                    // Null lists are passed as empty lists.
                    picker.show(brands.all.orEmpty(), brands.hot.orEmpty(), vm.pinyin.orEmpty())
                }

                override fun handleFailure(e: ApiException) = ToastUtils2.showToast(e.message)
            })
    }

    private fun pick(brand: Brand) {
        // A pick opens ArticleCategoryBrandActivity with the brand under "BRAND" only when the
        // caller passed the article list's action value; any other or missing extra just closes
        // the picker.
        if (intent.getStringExtra("action_when_finished") == ArticleListActivity.actionWhenFinished()) {
            startActivity(Intent(this, ArticleCategoryBrandActivity::class.java).putExtras(bundleOf("BRAND" to brand)))
        }
        // finish() runs in both cases, so the picker never stays open after a pick.
        finish()
    }
}
