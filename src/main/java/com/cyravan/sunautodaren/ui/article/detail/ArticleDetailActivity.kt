package com.cyravan.sunautodaren.ui.article.detail

import app.ui.binding.ArticleDetailBinding
import com.cyravan.common.base.BaseBindingActivity

/**
 * Unfinished: shows its own layout only, until the articles issue fills it in from "ID".
 */
class ArticleDetailActivity : BaseBindingActivity<ArticleDetailBinding>()
