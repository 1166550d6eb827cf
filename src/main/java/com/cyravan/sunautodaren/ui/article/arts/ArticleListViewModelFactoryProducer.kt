/*
 * Function object that returns the activity's default ViewModel factory on each call, read at call
 * time instead of captured at construction.
 */
package com.cyravan.sunautodaren.ui.article.arts

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ArticleListViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
