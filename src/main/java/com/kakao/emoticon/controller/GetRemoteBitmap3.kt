/*
 * Downloads an emoticon resource, stores its bytes in both the memory cache and the disk cache for
 * dirKey, and decodes them into a bitmap.
 */
package com.kakao.emoticon.controller

import android.graphics.Bitmap
import cache.CacheStreamEntry
import cache.DiskCacheKey
import com.kakao.emoticon.cache.module.MemoryLruCache
import com.kakao.emoticon.net.EmoticonApiServiceImpl
import com.kakao.emoticon.util.BitmapDecoder
import java.io.ByteArrayInputStream

suspend fun getRemoteBitmap3(url: String, dirKey: String, key: DiskCacheKey): Bitmap? {
    val responseBody = EmoticonApiServiceImpl.apiClass.downloadEmoticonResource(url)
    val buildCache = EmoticonResourceLoader.diskCacheFactory.build(dirKey)
    val byteArray = responseBody.source().buffer.snapshot().toByteArray()
    MemoryLruCache.addToMemoryCache(key, byteArray)
    // Skipped when no disk cache is built for dirKey; the memory cache write and the decode still
    // happen.
    buildCache?.put(key, CacheStreamEntry(ByteArrayInputStream(byteArray)))
    return BitmapDecoder.decodeByteArray(byteArray, byteArray.size)
}
