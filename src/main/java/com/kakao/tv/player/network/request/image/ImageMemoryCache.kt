/*
 * Two-level in-memory bitmap cache keyed by the URL passed through EncryptUtills.encrypt. Up to 15
 * bitmaps are held strongly in an access-ordered map, and those pushed out spill into a map of
 * soft references that the garbage collector may clear. Lookups try the strong map first, then the
 * soft one. Every add restarts a 20-second timer on a Handler, and when it fires both maps are
 * emptied, so the whole cache is dropped 20 seconds after the last add.
 */
package com.kakao.tv.player.network.request.image

import android.graphics.Bitmap
import android.os.Handler
import com.kakao.tv.player.utils.EncryptUtills
import com.kakao.tv.player.utils.PlayerLog
import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap

class ImageMemoryCache private constructor() {

    /**
     * The third constructor argument true makes the map follow access order, so the eldest entry
     * is the least recently used one. When the 16th distinct key is put, size becomes 16, and the
     * eldest entry is copied into softBitmapCache before the map removes it.
     */
    private val hardBitmapCache = object : LinkedHashMap<String, Bitmap>(MEMORY_CAPACITY, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Bitmap>): Boolean {
            if (size > MEMORY_CAPACITY) {
                softBitmapCache.put(eldest.key, SoftReference<Bitmap>(eldest.value))
                return true
            }
            return false
        }
    }

    private val softBitmapCache = ConcurrentHashMap<String, SoftReference<Bitmap>>(MEMORY_CAPACITY)
    private var memoryClearRunnable: MemoryClearRunnable? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that first touches instance. That
     * thread therefore needs a Looper, and MemoryClearRunnable runs on it.
     */
    private val handler = Handler()

    fun addBitmapToCache(url: String, bitmap: Bitmap) {
        val key = EncryptUtills.encrypt(url, "SHA")
        if (key != null) {
            synchronized(hardBitmapCache) {
                hardBitmapCache.put(key, bitmap)
            }

            // Cancelling the pending clear before posting a new one keeps a single timer alive, so
            // the purge happens only after 20 seconds pass with no add.
            val previousRunnable = memoryClearRunnable
            if (previousRunnable != null) {
                handler.removeCallbacks(previousRunnable)
                memoryClearRunnable = null
            }

            val runnable = MemoryClearRunnable()
            memoryClearRunnable = runnable
            handler.postDelayed(runnable, MEMORY_CLEAR_DELAY_TIME)
        }
    }

    fun getBitmapFromCache(url: String): Bitmap? {
        val key = EncryptUtills.encrypt(url, "SHA")
        if (key != null) {
            synchronized(hardBitmapCache) {
                val bitmap = hardBitmapCache[key]
                if (bitmap != null) {
                    // Removing and re-putting the entry places it last in order, so it is the last
                    // to be evicted into the soft map.
                    hardBitmapCache.remove(key);
                    hardBitmapCache.put(key, bitmap);
                    return bitmap;
                }
            }

            val bitmapRefernece = softBitmapCache[key]
            if (bitmapRefernece != null) {
                // A hit here is returned without moving the bitmap back into the strong map. A
                // reference the collector has already cleared is removed from the map.
                val bitmap = bitmapRefernece.get()
                if (bitmap != null) {
                    return bitmap
                } else {
                    softBitmapCache.remove(key)
                }
            }
            return null
        } else {
            return null
        }
    }

    inner class MemoryClearRunnable : Runnable {
        override fun run() {
            PlayerLog.i("memory cache purged")
            synchronized(hardBitmapCache) {
                hardBitmapCache.clear()
            }
            softBitmapCache.clear()
        }
    }

    companion object {
        private const val MEMORY_CAPACITY: Int = 15
        private const val MEMORY_CLEAR_DELAY_TIME: Long = 20 * 1000L

        @JvmStatic
        val instance: ImageMemoryCache by lazy {
            ImageMemoryCache()
        }
    }
}
