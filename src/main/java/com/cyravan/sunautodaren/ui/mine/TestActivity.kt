/*
 * Lists server choices and switches the app to one of them. The header shows the url of the first
 * default entry in ServerUrlConfig.current. Each row is a Pair of a key and a url list, shown by
 * its first default url. Tapping that url saves the pair's key through AccountHelper and restarts
 * the process with ProcessPhoenix.
 */
package com.cyravan.sunautodaren.ui.mine

import android.os.Bundle
import app.ui.binding.ItemTestBinding
import app.ui.binding.TestBinding
import com.cyravan.common.base.BaseBindingActivity
import com.cyravan.netlib.http.bean.BaseUrl
import com.cyravan.sunautodaren.R
import com.cyravan.sunautodaren.utils.AccountHelper
import com.cyravan.sunautodaren.utils.ServerUrlConfig
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jakewharton.processphoenix.ProcessPhoenix

class TestActivity :
    BaseBindingActivity<TestBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no entry is default, httpUrl is null and the template prints the word "null".
        val httpUrl = ServerUrlConfig.current.filter {
            it.isDefault
        }.firstOrNull()?.url
        binding.tvCurrent.text = "当前服务器：${httpUrl}"
        binding.recyclerView.linear().setup {
            addType<Pair<String, List<BaseUrl>>>(R.layout.item_test)
            onBind {
                val bindng = ItemTestBinding.bind(itemView)
                // A model that is not this Pair type leaves the row unbound.
                val test = getModelOrNull<Pair<String, List<BaseUrl>>>() ?: return@onBind
                val filter = test.second.filter {
                    it.isDefault
                }.firstOrNull()
                // A list with no default entry leaves the text null, so the row shows no url.
                bindng.tvIp.text = filter?.url
            }
            onClick(R.id.tv_ip) {
                val itemModel = getModelOrNull<Pair<String, List<BaseUrl>>>() ?: return@onClick
                // store the chosen server and restart the app so it takes effect
                AccountHelper.saveServer(itemModel.first)
                ProcessPhoenix.triggerRebirth(this@TestActivity)
            }
        }.models = ServerUrlConfig.serverList
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
