package com.cyravan.sunautodaren.bean

/**
 * A plain (not encrypted) answer of the server.
 */
class BaseModel<T>(val code: String?, val msg: String?, val data: T?)
