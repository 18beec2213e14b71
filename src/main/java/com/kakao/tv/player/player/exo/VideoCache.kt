/*
 * Lazily creates one process-wide SimpleCache in the app cache's "media" folder, capped at 10 MiB
 * (10,485,760 bytes) with least-recently-used eviction.
 */
package com.kakao.tv.player.player.exo

import android.content.Context
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import java.io.File

internal class VideoCache private constructor() {
    companion object {
        private const val maxCacheSize: Long = 10 * 1024 * 1024

        @Volatile
        private var simpleCache: SimpleCache? = null
        @JvmStatic
        fun getInstance(context: Context): SimpleCache {
            // Double-checked locking: the volatile read skips the lock once the cache is set, and
            // the second check inside stops two caches being built on one folder, which
            // SimpleCache rejects.
            return simpleCache ?: synchronized(this) {
                val evictor = LeastRecentlyUsedCacheEvictor(maxCacheSize)
                val cacheDir = File(context.cacheDir, "media")

                simpleCache ?: SimpleCache(cacheDir, evictor, StandaloneDatabaseProvider(context)).also {
                    simpleCache = it
                }
            }
        }
    }
}
