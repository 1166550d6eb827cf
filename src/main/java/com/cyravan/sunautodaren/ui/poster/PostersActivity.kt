/*
 * Drives a poster gallery from PosterViewModel. Categories fill the left menu once; choosing a
 * category reloads its brands and posters, and choosing a brand narrows the posters. The current
 * category and brand live in fields, and each reply is checked against them by identity so that an
 * answer for an old choice cannot overwrite the current one. Every request goes through show, and
 * tapping a poster passes the real-name check before poster making opens.
 */
package com.cyravan.sunautodaren.ui.poster

import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.activity.viewModels
import app.netlib.bindLifecycle
import app.network.AbstractDialogObserver
import app.ui.binding.PostersBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.netlib.http.error.ApiException
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.CategoryInfo
import com.cyravan.sunautodaren.bean.Poster
import com.cyravan.sunautodaren.bean.PosterTag
import com.cyravan.sunautodaren.ui.daren.PosterBindAction
import com.cyravan.sunautodaren.ui.poster.adapter.PosterBrandAdapter
import com.cyravan.sunautodaren.ui.poster.adapter.PosterMenuAdapter
import com.cyravan.sunautodaren.utils.ActivityNavigator
import com.cyravan.sunautodaren.utils.CertificationManager
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import io.reactivex.Observable

/**
 * The poster gallery: the categories, the chosen category's brands, and the posters of the
 * category or of a brand; a poster opens poster making after the real-name check.
 */
class PostersActivity : BaseBindingActivity<PostersBinding>() {
    private val vm: PosterViewModel by viewModels()
    /**
     * The adapters hold these same lists, so they are filled in place rather than replaced.
     */
    private val categories = ArrayList<CategoryInfo>()
    private val brands = ArrayList<PosterTag>()
    private val menuAdapter by lazy { PosterMenuAdapter(this, categories) }
    private val brandAdapter by lazy { PosterBrandAdapter(this, brands) }
    private var category: CategoryInfo? = null
    private var brand: PosterTag? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleLayout.backButton.setOnClickListener { finish() }
        binding.menuLv.adapter = menuAdapter
        binding.menuLv.setOnItemClickListener { _, _, position, _ -> chooseCategory(position) }
        val brandList = findViewById<ListView>(R.id.brand_lv)
        brandList.adapter = brandAdapter
        brandList.setOnItemClickListener { _, _, position, _ ->
            brandAdapter.setSelectedPosition(position)
            // Choosing a brand keeps the category and reloads the posters with both ids.
            brand = brandAdapter.getItem(position) as PosterTag
            loadPosters()
        }
        binding.recyclerView.grid(2).setup {
            addType<Poster>(R.layout.item_daren_poster)
            onBind(PosterBindAction(this))
            onClick(R.id.iv_poster) {
                val poster = getModel<Poster>()
                CertificationManager.requireRealNameAuth(this@PostersActivity) {
                    // The poster id is a String; one that does not parse as a number is passed as
                    // null.
                    ActivityNavigator.openPosterMake(this@PostersActivity, poster.des, poster.posterUrl, poster.id?.toLongOrNull(), null)
                }
            }
        }
        binding.mSwipeRefreshLayout.setOnRefreshListener { loadPosters() }
        vm.fetchCategories().show {
            categories.addAll(it)
            menuAdapter.notifyDataSetChanged()
            // With no categories, no brands or posters are ever requested.
            if (it.isNotEmpty()) chooseCategory(0)
        }
    }

    /**
     * Shows the category's brands, none chosen, and all its posters; answers for an earlier choice
     * are dropped.
     */
    private fun chooseCategory(position: Int) {
        menuAdapter.setSelectedPosition(position)
        category = menuAdapter.getItem(position) as CategoryInfo
        // Clearing the brand first makes loadPosters below ask for the whole category.
        brand = null
        val chosen = category
        vm.fetchBrands(chosen?.id).show {
            // Tap A, then B quickly: if A's brands arrive last, chosen is A while category is B,
            // so the reply is ignored.
            if (chosen !== category) return@show
            brands.clear()
            brands.addAll(it)
            brandAdapter.setSelectedPosition(-1)
        }
        loadPosters()
    }

    private fun loadPosters() {
        // The spinner is switched on here, so a reload after a brand or category choice shows it
        // too; show turns it off on success or failure.
        binding.mSwipeRefreshLayout.isRefreshing = true
        val (chosen, chosenBrand) = category to brand
        vm.fetchPosterList(chosen?.id, chosenBrand?.tagId).show {
            // Both the category and the brand must still be the ones this request was made for; a
            // stale reply has still stopped the spinner inside show.
            if (chosen !== category || chosenBrand !== brand) return@show
            binding.recyclerView.models = it
            binding.emptyLayout.root.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** Hands the list to [block] when it arrives; a failure is shown and leaves the screen as it was. */
    private fun <T> Observable<UserNetWorkBean<List<T>>>.show(block: (List<T>) -> Unit) {
        `as`(bindLifecycle(lifecycle)).subscribe(object : AbstractDialogObserver<UserNetWorkBean<List<T>>>(this@PostersActivity) {
            override fun handleSuccess(t: UserNetWorkBean<List<T>>) {
                binding.mSwipeRefreshLayout.isRefreshing = false
                // A null list in the reply is handed on as an empty one.
                block(t.userData.orEmpty())
            }

            override fun handleFailure(e: ApiException) {
                binding.mSwipeRefreshLayout.isRefreshing = false
                ToastUtils2.showToast(e.message)
            }
        })
    }
}
