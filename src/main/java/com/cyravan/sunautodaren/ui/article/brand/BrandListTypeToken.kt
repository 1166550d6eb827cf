/*
 * Captures List<Brand> as a Gson type for decoding the hot brand response.
 */
package com.cyravan.sunautodaren.ui.article.brand

import com.cyravan.sunautodaren.bean.Brand
import com.google.gson.reflect.TypeToken

class BrandListTypeToken : TypeToken<List<Brand>>()
