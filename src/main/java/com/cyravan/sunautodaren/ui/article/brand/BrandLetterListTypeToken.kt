/*
 * Captures List<BrandLetter> as a Gson type so fetchAllBrands can decode letter groups.
 */
package com.cyravan.sunautodaren.ui.article.brand

import com.cyravan.sunautodaren.bean.BrandLetter
import com.google.gson.reflect.TypeToken

class BrandLetterListTypeToken : TypeToken<List<BrandLetter>>()
