/*
 * Returns bitmaps for image requests, looking first in a memory LRU cache keyed by the request key
 * and otherwise handing a BitmapDeferredNode to a deferred queue. getBitmap blocks the calling
 * thread until the node yields a bitmap, while loadAsync and loadAllAsync report through the
 * callback. On a memory hit with cacheOnHit set, a background task fetches the image and stores
 * its raw bytes on disk under the untransformed key. All memory lookups lock on the cache
 * instance.
 */
package com.naver.ads.internal.image

import android.graphics.Bitmap
import android.util.LruCache

import com.naver.ads.NasLogger

import java.util.concurrent.TimeUnit

import unnamed.BackgroundExecutor
import unnamed.DeferredQueue
import unnamed.ImageCallback
import unnamed.ImageDiskCache
import unnamed.ImageRequest
import unnamed.StreamImageResponse
import unnamed.checkCollectionElementsNotNull
import unnamed.checkNotMainThread

internal object ImageCache {

    /**
     * Used only by the async loaders; getBitmap picks its own queue from the timeout.
     */
    private val deferredQueue: DeferredQueue = DeferredQueue.IO_DEFERRED_QUEUE

    /**
     * With a 256 MB heap, 268,435,456 / 8192 gives 32,768 KB, so the 20,480 KB cap applies.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    private val memoryCache: LruCache<String, Bitmap> by lazy {
        // An eighth of the maximum heap in KB, capped at MAX_CACHE_SIZE_KB.
        BitmapLruCache(MAX_CACHE_SIZE_KB.coerceAtMost((Runtime.getRuntime().maxMemory() / 8192).toInt()))
    }

    @JvmStatic
    private val diskCache: ImageDiskCache by lazy {
        ImageDiskCache()
    }

    @JvmStatic
    @Throws(Exception::class)
    fun getBitmap(
        request: ImageRequest,
        timeoutMillis: Long,
        cacheOnHit: Boolean = false
    ): Bitmap {
        checkNotMainThread()

        // Every memory lookup in this object synchronizes on this same monitor.
        val memoryCached = synchronized(memoryCache) {
            memoryCache[request.key]
        }
        if (memoryCached != null) {
            // The disk write runs in the background, so the cached bitmap returns without waiting
            // for it.
            if (cacheOnHit) {
                cacheInBackground(request)
            }
            return memoryCached
        }

        // A positive timeout uses the IO queue with a timed get, so a timeout of 500 waits at most
        // 500 ms; zero or a negative value uses the immediate queue and waits with no limit.
        return if (timeoutMillis > 0) {
            val queue = DeferredQueue.IO_DEFERRED_QUEUE
            val node = BitmapDeferredNode(
                queue,
                request, cacheOnHit = cacheOnHit
            )
            queue.enqueue(node)
            node.get(timeoutMillis, TimeUnit.MILLISECONDS)
        } else {
            val queue = DeferredQueue.IMMEDIATE_DEFERRED_QUEUE
            val node = BitmapDeferredNode(
                queue,
                request, cacheOnHit = cacheOnHit
            )
            queue.enqueue(node)
            node.get()
        }
    }

    @JvmStatic
    fun loadAsync(
        request: ImageRequest,
        callback: ImageCallback,
        cacheOnHit: Boolean = false
    ) {
        val memoryCached = synchronized(memoryCache) {
            memoryCache[request.key]
        }
        if (memoryCached != null) {
            // A hit calls the callback on the caller's thread before loadAsync returns; a miss
            // calls it later from the node.
            callback.onResponse(request, memoryCached)
            if (cacheOnHit) {
                cacheInBackground(request)
            }
            return
        }

        val node = BitmapDeferredNode(
            deferredQueue,
            request, callback, cacheOnHit
        )

        deferredQueue.enqueue(node)
    }

    @JvmStatic
    fun loadAllAsync(
        requests: Collection<ImageRequest>,
        callback: ImageCallback,
        cacheOnHit: Boolean = false
    ) {
        checkCollectionElementsNotNull(requests, "image requests")
        val nodes = mutableListOf<BitmapDeferredNode>()

        // Hits are answered right away in iteration order; misses are gathered so they are
        // enqueued in one call, and nothing is enqueued if every request hits.
        requests.forEach { request ->
            val memoryCached = synchronized(memoryCache) {
                memoryCache[request.key]
            }
            if (memoryCached != null) {
                callback.onResponse(request, memoryCached)
                if (cacheOnHit) {
                    cacheInBackground(request)
                }
                return@forEach
            }

            nodes += BitmapDeferredNode(
                deferredQueue
                , request, callback, cacheOnHit
            )
        }

        if (nodes.isNotEmpty()) {
            deferredQueue.enqueue(nodes)
        }
    }

    private fun cacheInBackground(request: ImageRequest) {
        BackgroundExecutor.callInBackground {
            writeToDiskCache(request, this)
        }
    }

    /**
     * Uses the key without transformation, so all transformed variants of one image share a single
     * disk entry.
     */
    private fun writeToDiskCache(request: ImageRequest, imageCache: ImageCache) {
        // Already stored on disk
        if (diskCache.get(request.keyWithoutTransformation) != null) {
            return
        }
        try {
            val imageResponse = ImageLoader.Builder().request(request).execute()
            val imageData = when (imageResponse) {
                is StreamImageResponse -> imageResponse.openStream()
            }

            // The whole image is read into memory, and the stream is closed even if reading fails.
            val data = imageData.use { it.readBytes() }
            diskCache.put(request.keyWithoutTransformation, data)
        } catch (e: Exception) {
            NasLogger.w(
                imageCache::class.java.simpleName,
                "Failed to cache image to disk cache. ${e.message}"
            )
        }
    }

    private const val MAX_CACHE_SIZE_KB = 20_480

    @Suppress("DEPRECATION")
    private class BitmapLruCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {
        /**
         * Counts in KB to match maxSize; a 100x100 ARGB_8888 bitmap of 40,000 bytes counts as 39,
         * and bitmaps under 1024 bytes count as 0.
         */
        override fun sizeOf(key: String, value: Bitmap): Int {
            // Bitmap size in KB
            return value.byteCount / 1024
        }
    }
}
