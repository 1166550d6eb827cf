package com.cyravan.netlib.http.cache

import com.jakewharton.disklrucache.DiskLruCache
import java.io.File
import java.security.MessageDigest

/**
 * The answers cache on disk: one string value per key. Any string is a key: it is stored under
 * its MD5, as DiskLruCache takes only [a-z0-9_-] keys.
 */
class LruCache(directory: File, appVersion: Int = 1, maxSize: Long = 10L * 1024 * 1024) {
    private val cache = DiskLruCache.open(directory, appVersion, 1, maxSize)

    fun get(key: String): DiskLruCache.Snapshot? = cache.get(diskKey(key))

    fun edit(key: String): Editor = Editor(cache.edit(diskKey(key)))

    private fun diskKey(key: String): String =
        MessageDigest.getInstance("MD5").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }

    class Editor(private val editor: DiskLruCache.Editor?) {
        operator fun set(index: Int, value: String) { editor?.set(index, value) }

        fun commit() { editor?.commit() }
    }
}
