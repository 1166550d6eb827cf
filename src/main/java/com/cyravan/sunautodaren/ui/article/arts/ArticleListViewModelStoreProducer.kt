/*
 * Function object that returns the activity's ViewModelStore on each call, read at call time
 * rather than captured when constructed.
 */
package com.cyravan.sunautodaren.ui.article.arts

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ArticleListViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
