// Stand-in for Tencent Cloud's COS SDK (see com.tencent.cos.xml.CosXmlService): an upload's request
// and result.
package com.tencent.cos.xml.model

class CosXmlRequest(val bucket: String, val cosPath: String)

class CosXmlResult(@JvmField val accessUrl: String?) {
    fun printResult() = "accessUrl=$accessUrl"
}
