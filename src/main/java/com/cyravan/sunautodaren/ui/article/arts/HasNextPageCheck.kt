/*
 * Reports whether another page can load by reading the response's page flag; a missing page or a
 * null flag counts as no next page.
 */
package com.cyravan.sunautodaren.ui.article.arts

import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.sunautodaren.bean.Article
import com.cyravan.sunautodaren.bean.Page
import com.drake.brv.BindingAdapter

class HasNextPageCheck(private val bean: UserNetWorkBean<Page<Article>>): ((BindingAdapter) -> Boolean) {
    override fun invoke(addData: BindingAdapter): Boolean {
        return bean.userData?.hasNextPage == true
    }
}
