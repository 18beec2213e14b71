/*
 * Reads cached bytes from the disk cache for dirKey, copies them into the memory cache, and
 * decodes them into a bitmap.
 */
package com.kakao.emoticon.controller

import android.graphics.Bitmap
import cache.DiskCacheKey
import com.kakao.emoticon.cache.module.MemoryLruCache
import com.kakao.emoticon.util.BitmapDecoder

fun getBitmapFromCache3(
    dirKey: String, key: DiskCacheKey
): Bitmap? {
    EmoticonResourceLoader.apply {
        /* 보유하고 있는 디스크 cache 중에서 원하는 Cache를 가져온다 */
        val buildCache = diskCacheFactory.build(dirKey)
        buildCache?.get(key)?.let { entryStream ->
            val byteArray = entryStream.readBytes()
            MemoryLruCache.addToMemoryCache(key, byteArray)
            return BitmapDecoder.decodeByteArray(byteArray, byteArray.size)
        }
        // Null when no disk cache is built for dirKey or the key has no entry.
        return null
    }
}
