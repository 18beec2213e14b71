/*
 * Returns a file for a key inside a disk cache chosen by dirKey. On a miss it fetches the resource
 * from the URL and stores it in that cache. It then reads the entry back from the cache.
 */
package com.kakao.emoticon.controller

import cache.CacheStreamEntry
import cache.DiskCacheKey
import com.kakao.emoticon.net.EmoticonApiServiceImpl
import diskcache.DiskCache
import java.io.ByteArrayInputStream
import java.io.File

internal class DownloadFileTask(private val dirKey: String,
                                private val key: DiskCacheKey,
                                private val url: String) {
    suspend fun run(): File? {
        // All files built with the same dirKey share one cache. If the factory gives null, nothing
        // is stored and the result is null.
        val emoticonCache: DiskCache? = EmoticonResourceLoader.diskCacheFactory.build(dirKey)

        return if (emoticonCache?.get(this@DownloadFileTask.key) != null) {
            emoticonCache.get(this@DownloadFileTask.key)
        } else {
            val body = EmoticonApiServiceImpl.apiClass.downloadEmoticonResource(
                url = this@DownloadFileTask.url)
            // The whole response body is read into memory and wrapped in a stream, so the cache
            // writes it as one entry.
            val bytes = body.source().buffer.snapshot().toByteArray()
            val inputStream = ByteArrayInputStream(bytes)
            emoticonCache?.put(this@DownloadFileTask.key, CacheStreamEntry(inputStream))
            // The entry is read back after put, so the caller gets the cached file rather than the
            // downloaded bytes.
            emoticonCache?.get(this@DownloadFileTask.key)
        }
    }
}
