/*
 * Loads hot brands and the letter-grouped full brand list from ApiClient, decodes each with
 * NetworkResponseTypeDecryptor and a type token, and zips them into one BrandAndHot response. The
 * full list is flattened into one Brand list headed by brandHot, each brand tagged with its group
 * letter, and the letters are stored in pinyin as a side effect. pinyin is therefore filled only
 * after the all-brands stream has emitted.
 */
package com.cyravan.sunautodaren.ui.article.brand

import com.cyravan.common.base.BaseViewModel
import com.cyravan.netlib.http.bean.UserNetWorkBean
import com.cyravan.sunautodaren.bean.Brand
import com.cyravan.sunautodaren.bean.BrandAndHot
import com.dylanc.longan.logDebug
import com.cyravan.sunautodaren.bean.BrandLetter
import io.reactivex.Observable
import app.netlib.NetworkResponseTypeDecryptor
import app.netlib.decoded
import app.network.ApiClient

class BrandViewModel : BaseViewModel() {

    var pinyin: MutableList<String>? = null
        private set

    companion object {
        /**
         * t1 is the hot list and t2 the full list; the result is marked with success() without
         * reading either input's status.
         */
        private fun combineHotAndBrands(
            t1: UserNetWorkBean<List<Brand>>,
            t2: UserNetWorkBean<List<Brand>>
        ): UserNetWorkBean<BrandAndHot> {
            val bean = BrandAndHot(t1.userData, t2.userData)
            val userNetWorkBean = UserNetWorkBean<BrandAndHot>()
            userNetWorkBean.success()
            userNetWorkBean.userData = bean
            return userNetWorkBean
        }
    }

    fun fetchHotBrands(): Observable<UserNetWorkBean<List<Brand>>> {
        return ApiClient.service().getHotBrands()
            .decoded(
                NetworkResponseTypeDecryptor<List<Brand>>(BrandListTypeToken().type)
            )
    }

    private fun fetchAllBrands(): Observable<UserNetWorkBean<List<Brand>>> {
        return ApiClient.service().getAllBrands()
            .decoded(
                NetworkResponseTypeDecryptor<List<BrandLetter>>(BrandLetterListTypeToken().type)
            ).map {
                val listResponse = it

                logDebug("brand thread:${Thread.currentThread().name}")
                val brandList = mutableListOf<Brand>()
                // Example: groups A [Audi] and B [BMW, Benz] give [brandHot, Audi, BMW, Benz] with
                // py A, B, B and pinyin [A, B]; null userData leaves just [brandHot] and an empty
                // pinyin.
                brandList.add(brandHot)

                // 保存首字母结果
                val pinyinList: MutableList<String> = mutableListOf()
                listResponse.userData?.apply {
                    for (brandLetter in this) {
                        // A group with a null firstLetter still adds its brands but no letter, so
                        // pinyin can be shorter than the group count.
                        brandLetter.firstLetter?.let { pyLetter ->
                            pyLetter.let { pinyinList.add(it) }
                        }
                        brandLetter.brands?.apply {
                            // The lambda returns each brand itself, so py is set on the decoded
                            // Brand objects.
                            this.map { brand ->
                                    brand.py = brandLetter.firstLetter
                                    brand
                                }
                                .let {
                                    brandList.addAll(it)
                                }
                        }
                    }
                }

                pinyin = pinyinList
                val bean2 = UserNetWorkBean<List<Brand>>()
                bean2.copyFrom(listResponse)
                // 设置值
                bean2.userData = brandList
                bean2

            }
    }

    fun loadBrandAndHot(): Observable<UserNetWorkBean<BrandAndHot>> {
        // zipWith emits only once both streams have emitted, pairing their first results; an error
        // in either ends the combined stream.
        return fetchHotBrands().zipWith(fetchAllBrands()) { t1, t2 ->
            combineHotAndBrands(t1, t2)
        }
    }

    private val brandHot =
        Brand(null, "热门品牌", "热门品牌", null, false)
    private val brandUnLimit =
        Brand(null, "不限", "*", null)
}
