/*
 * Holds one process-wide ExoPlayer SimpleCache for ad video and builds data source factories that
 * read through it. getOrCreateCache creates the cache lazily and stores it in cacheRef. It lives
 * in cacheDir under FileHelper's directory and is sized by cacheSizeMb. The cacheDir and
 * cacheSizeMb setters accept changes only while no cache exists, so both must be set before the
 * first factory is requested. If creation fails, getOrCreateCache and createDataSourceFactory
 * return null, and addCacheDataSource then leaves the player builder unchanged.
 */
package com.naver.ads.internal.video

import android.content.Context
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.naver.ads.NasLogger
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.Delegates
import unnamed.CacheManager
import unnamed.FileHelper
import unnamed.Validate

/**
 * 광고 영상 캐시 매니저.
 *
 * 캐시는 최초 사용 시 한 번만 생성되며, 생성 이후에는 [cacheDir] / [cacheSizeMb] 변경이 거부된다.
 */
internal object ExoCacheManager : CacheManager {

    private const val LOG_TAG = "ExoCacheManager"
    private const val BYTES_PER_MB = 1024L * 1024L

    /**
     * Null until initCache succeeds. Calling setCache(null) makes isInitialized false again, which
     * also reopens cacheDir and cacheSizeMb to changes.
     */
    private val cacheRef = AtomicReference<SimpleCache?>(null)

    /** 캐시 파일 저장 경로. [FileHelper] 디렉터리 기준 상대 경로. */
    override var cacheDir: String by Delegates.vetoable("videoCache") { _, old, new ->
        // 초기화 이후에는 경고를 남기고 변경을 거부한다.
        if (isInitialized && old != new) {
            NasLogger.w(LOG_TAG, "you cannot change cacheDir after initialized")
        }
        !isInitialized
    }

    /** 캐시 사이즈(MB). */
    override var cacheSizeMb: Int by Delegates.vetoable(100) { _, old, new ->
        if (isInitialized && old != new) {
            NasLogger.w(LOG_TAG, "you cannot change cacheSizeMb after initialized")
        }
        !isInitialized
    }

    internal fun setCache(cache: SimpleCache?) {
        cacheRef.set(cache)
    }

    internal fun getCache(): SimpleCache? = cacheRef.get()

    /**
     * Returns null when no cache could be created. Hits are read from cached files through
     * FileDataSource. Misses go to the network through DefaultHttpDataSource and are written back
     * by CacheDataSink. FLAG_IGNORE_CACHE_ON_ERROR makes reads bypass the cache after a cache
     * error instead of failing.
     */
    fun createDataSourceFactory(context: Context): CacheDataSource.Factory? {
        return getOrCreateCache()?.let { cache ->
            val cacheWriteDataSinkFactory = CacheDataSink.Factory()
                .setCache(cache)
            val upstreamDataSourceFactory =
                DefaultDataSource.Factory(context, DefaultHttpDataSource.Factory())
            CacheDataSource.Factory()
                .setCache(cache)
                .setCacheWriteDataSinkFactory(cacheWriteDataSinkFactory)
                .setCacheReadDataSourceFactory(FileDataSource.Factory())
                .setUpstreamDataSourceFactory(upstreamDataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }
    }

    /** [cacheDir] 상대 경로를 [FileHelper] 디렉터리 기준 절대 경로로 변환. 디렉터리가 없으면 null. */
    internal val cacheDirectory: File?
        get() {
            val fileDir = FileHelper.getDir()
            return fileDir?.resolve(cacheDir)
        }

    val isInitialized: Boolean
        get() = getCache() != null

    /** 캐시 전량 삭제. */
    @Synchronized
    override fun deleteCache() {
        cacheDirectory?.listFiles()?.forEach { file ->
            file.deleteRecursively()
        }
    }

    /**
     * Checks without the lock and lets initCache recheck under it, so concurrent first calls
     * create at most one SimpleCache.
     */
    fun getOrCreateCache(): SimpleCache? {
        if (!isInitialized) {
            initCache()
        }
        return getCache()
    }

    @Synchronized
    private fun initCache() {
        if (isInitialized) return
        try {
            // A null FileHelper directory throws here and, like a failed mkdirs, is caught below,
            // which leaves the cache null.
            val dir = cacheDirectory!!
            dir.mkdirs()
            Validate.checkState(dir.exists(), "Failed to create cacheDir=$dir.")
            // An Int of megabytes times a Long gives a Long byte count, so the default of 100
            // becomes 104,857,600 bytes without overflow.
            val cacheEvictor = LeastRecentlyUsedCacheEvictor(cacheSizeMb * BYTES_PER_MB)
            val cache = SimpleCache(dir, cacheEvictor)
            setCache(cache)
        } catch (t: Throwable) {
            NasLogger.e(LOG_TAG, "fail to create cache", t)
        }
    }
}
