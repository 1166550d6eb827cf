// Stand-in for Tencent Cloud's COS SDK (see com.tencent.cos.xml.CosXmlService): why an upload failed.
package com.tencent.cos.xml.exception

class CosXmlClientException(message: String) : Exception(message)

class CosXmlServiceException(message: String) : Exception(message)
