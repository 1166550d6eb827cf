/*
 * Fills an article list item from an Article with its image, title, time and view count,
 * optionally in a card style, and wires a click that opens the article detail screen. The article
 * id is kept in the root view's tag, so one listener set on first bind keeps working when the view
 * is rebound to another article.
 */
package com.cyravan.sunautodaren.ui.article.binds

import android.util.TypedValue
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.cyravan.common.utils.ToastUtils2
import com.cyravan.common.utils.singleClick
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.bean.Article
import com.cyravan.sunautodaren.ui.article.detail.ArticleDetailActivity
import com.cyravan.sunautodaren.utils.CertificationManager
import com.dylanc.longan.startActivity
import app.ui.binding.ArticleItemBinding

/**
 * 绑定通用文章条目
 */
fun ArticleItemBinding.bindArticle(article: Article?, isCard: Boolean = false) {
    if (article == null) return
    // Card style gives the image 10dp start, top and bottom margins, written only when the start
    // margin is not already 10dp, and passes false for the divider to ToastUtils2.setVisible.
    if (isCard) {
        root.setBackgroundResource(R.drawable.shape_white_r8)
        with(titleImage.layoutParams as? ViewGroup.MarginLayoutParams) {
            if (this?.marginStart != TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Utils.getApp().resources.displayMetrics
                ).toInt()
            ) {
                with(titleImage.layoutParams as ViewGroup.MarginLayoutParams) {
                    marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, Utils.getApp().resources.displayMetrics
                    ).toInt()
                    topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, Utils.getApp().resources.displayMetrics
                    ).toInt()
                    bottomMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, Utils.getApp().resources.displayMetrics
                    ).toInt()
                    titleImage.layoutParams = this
                }
            }
        }
        ToastUtils2.setVisible(divider, false)
    }

    Glide.with(titleImage.context).load(article.imgUrl).into(titleImage)
    ToastUtils2.setVisible(titleImage, !article.imgUrl.isNullOrBlank())
    titleText.text = if (article.title.isNullOrBlank()) "" else article.title
    timeText.text = if (article.issueTimeText.isNullOrBlank()) "" else article.issueTimeText
    // A null viewNum is shown as 0.
    viewNumText.text = "${article.viewNum ?: 0}"

    root.tag = article.articleId
    // The listener reads the id from the tag at click time instead of capturing this article, so
    // it only needs attaching once per view.
    if (!root.hasOnClickListeners()) {
        root.singleClick {
            (root.tag as? Long?)?.let {
                CertificationManager.requireRealNameAuth(ActivityUtils.getTopActivity()) {
                    startActivity<ArticleDetailActivity>("ID" to it)
                }
            } ?: let { ToastUtils2.showToast("文章Id为空") }

        }
    }
}
