package com.cyravan.sunautodaren.ui.article.arts

import app.ui.binding.ArticleCateBrandBinding
import com.cyravan.common.base.BaseBindingActivity

/**
 * Unfinished: shows its own layout only, until the articles issue fills in the list.
 */
class ArticleListActivity : BaseBindingActivity<ArticleCateBrandBinding>()
