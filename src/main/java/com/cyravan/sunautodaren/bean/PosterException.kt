/*
 * Extends Throwable directly, so catch (e: Exception) blocks won't catch it.
 */
package com.cyravan.sunautodaren.bean

class PosterException(msg: String) : Throwable(msg)
