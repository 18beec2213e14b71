/*
 * Downloads an external image, caches its bytes on disk under the signature, and decodes them into
 * a bitmap.
 */
package com.kakao.emoticon.controller

import android.graphics.Bitmap
import cache.CacheStreamEntry
import com.kakao.emoticon.net.EmoticonApiServiceImpl
import com.kakao.emoticon.util.BitmapDecoder
import signature.ResourceSignature
import java.io.ByteArrayInputStream
import kotlin.jvm.internal.Ref

suspend fun getBitmapFromExternalUrl3(
    url: String, signature: Ref.ObjectRef<ResourceSignature>
): Bitmap? {
    val responseBody = EmoticonApiServiceImpl.apiClass.downloadFileWithDynamicUrl(url)
    val buildCache = EmoticonResourceLoader.diskCacheFactory.build("external")
    // The bytes are copied once, so the cache write and the decode share one array.
    val byteArray = responseBody.source().buffer.snapshot().toByteArray()
    // The bytes go to disk only; the memory cache is not filled here.
    buildCache?.put(signature.element, CacheStreamEntry(ByteArrayInputStream(byteArray)))
    return BitmapDecoder.decodeByteArray(byteArray, byteArray.size)
}
