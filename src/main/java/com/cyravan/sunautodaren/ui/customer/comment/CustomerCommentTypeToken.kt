/*
 * Subclasses Gson's TypeToken to keep the List<CustomerComment> type, which is used for response
 * decoding.
 */
package com.cyravan.sunautodaren.ui.customer.comment

import com.cyravan.sunautodaren.bean.CustomerComment
import com.google.gson.reflect.TypeToken

class CustomerCommentTypeToken : TypeToken<List<CustomerComment>>(){

}
