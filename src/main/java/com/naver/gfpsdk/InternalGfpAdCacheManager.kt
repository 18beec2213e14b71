/*
 * Keeps a small disk cache of ad call responses, one directory per ad unit id under the app cache
 * directory, with each response stored as a JSON file whose name encodes its cached and expiry
 * timestamps. Writes enter through cacheAdCallResponse, which checks cacheability and the per-unit
 * file limit before writing. Reads enter through load, which serves the oldest unexpired file,
 * schedules its deletion and can start a prefetch. A file expires once its own expiry time passes
 * or it is older than MAX_AGE_MILLIS. Directory work is guarded by a read-write lock per ad unit
 * id, and most results reach callers through BackgroundExecutor.call.
 */
package com.naver.gfpsdk

import android.content.Context
import com.naver.ads.NasLogger
import com.naver.gfpsdk.caching.GfpAdCacheError
import com.naver.gfpsdk.internal.AdCallResponse
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import org.json.JSONObject
import unnamed.AdLoadInfo
import unnamed.AdLoadListener
import unnamed.AdRequestInfo
import unnamed.BackgroundExecutor
import unnamed.CacheCallback
import unnamed.DisposableMarker
import unnamed.LoadCallback
import unnamed.NativeAdOptionsHolder
import unnamed.NativeTemplateHolder
import unnamed.checkStringNotBlank

internal object InternalGfpAdCacheManager {
    private val tag = "${InternalGfpAdCacheManager::class.java.simpleName}"
    private const val CACHE_DIR_NAME = "gfp_ad_cache"
    /**
     * Upper bound on a file's age whatever its own expiry says: 7 * 24 * 60 * 60 * 1000 =
     * 604,800,000 ms.
     */
    private const val MAX_AGE_MILLIS = 7 * 24 * 60 * 60 * 1000L // 7 days
    private const val FILE_PREFIX = "ad"
    private const val FILE_SUFFIX = ".json"
    /**
     * Number of parsable, unexpired files per ad unit at which isCacheFull reports true and new
     * writes are refused.
     */
    private const val MAX_CACHE_FILES = 5
    /**
     * Holds one read-write lock per ad unit id, created lazily by getLock and dropped all at once
     * by clearAllDiskCacheInternal. Reads of a unit's directory take the read side and changes
     * take the write side.
     */
    private val locks = ConcurrentHashMap<String, ReentrantReadWriteLock>()

    /**
     * Metadata decoded from a cache file name alone; the file's contents are read only when the
     * entry is loaded.
     */
    data class AdCallResponseCache(
        val file: File,
        val cachedTimestamp: Long,
        val expireTimestamp: Long,
    ) {
        // Either limit expires the entry. With cachedTimestamp 1000 and expireTimestamp
        // Long.MAX_VALUE, it expires once now reaches 1000 + MAX_AGE_MILLIS. With expireTimestamp
        // 5000, it expires at now = 5000 if that comes first.
        fun isExpired(): Boolean {
            val now = System.currentTimeMillis()
            return now >= expireTimestamp || now - cachedTimestamp >= MAX_AGE_MILLIS
        }

        companion object {
            /**
             * For "ad_1000_5000.json", the name without its extension splits into ["ad", "1000",
             * "5000"], giving 1000 and 5000. The first segment is not checked and segments past
             * the third are ignored. Fewer than three segments or a non-numeric timestamp yields
             * null, which callers treat as an invalid file.
             */
            fun parse(file: File): AdCallResponseCache? {
                // Parse file name format: ad_<cachedTimestamp>_<expireTimestamp>.json
                val parts = file.nameWithoutExtension.split("_")
                if (parts.size < 3) return null
                val cachedTs = parts[1].toLongOrNull() ?: return null
                val expireTs = parts[2].toLongOrNull() ?: return null
                return AdCallResponseCache(file, cachedTs, expireTs)
            }
        }
    }

    /**
     * Orders directories by name, so getAllDebugCacheInfo lists ad units alphabetically.
     */
    private object FileNameComparator : Comparator<File> {
        override fun compare(o1: File, o2: File): Int {
            return compareValues(o1.name, o2.name)
        }
    }

    /**
     * Sorts ascending by cachedTimestamp, so the first element after sorting is the oldest entry.
     */
    private object CachedTimestampComparator : Comparator<AdCallResponseCache> {
        override fun compare(o1: AdCallResponseCache, o2: AdCallResponseCache): Int {
            return compareValues(o1.cachedTimestamp, o2.cachedTimestamp)
        }
    }

    /**
     * Checks the name only; parse decides whether the timestamps are usable, so "adx.json" passes
     * here but parses to null later.
     */
    private fun isCacheFileName(file: File): Boolean {
        val name = file.name
        return name.startsWith(FILE_PREFIX) &&
            name.endsWith(FILE_SUFFIX)
    }

    /**
     * Returns the per-unit directory <cacheDir>/gfp_ad_cache/<adUnitId> without creating it; the
     * returned File is a directory holding the cache files, not a single file.
     */
    fun getAdCacheFile(
        context: Context,
        adUnitId: String,
    ): File {
        val baseDir = File(context.cacheDir, CACHE_DIR_NAME)
        return File(baseDir, adUnitId)
    }

    private fun notifySuccess(callback: CacheCallback) =
        BackgroundExecutor.call({ callback.onSuccess() })

    /**
     * The provider lambdas here and below run inside the posted lambda, so the error or response
     * value is built when the callback is dispatched, not when the helper is called.
     */
    private fun notifyFailure(
        callback: CacheCallback,
        errorProvider: () -> GfpAdCacheError,
    ) = BackgroundExecutor.call({ callback.onFailure(errorProvider()) })

    private fun notifyLoadFailure(
        callback: LoadCallback,
        errorProvider: () -> GfpAdCacheError,
    ) = BackgroundExecutor.call({ callback.onFailure(errorProvider()) })

    private fun notifyLoadSuccess(
        callback: LoadCallback,
        responseProvider: () -> AdCallResponse,
    ) = BackgroundExecutor.call({ callback.onSuccess(responseProvider()) })

    /**
     * Loads one cached response for the unit and reports the result to loadCallback. The result is
     * success; NotFound when the directory is missing or holds no valid entry; Invalid when the
     * JSON does not map to a response; or FileIO when anything throws. The whole scan runs under
     * the unit's read lock, so no writer can add or delete files midway.
     */
    private fun getCachedAdCallResponse(
        context: Context,
        adUnitId: String,
        loadCallback: LoadCallback,
    ) {
        val startTime = System.currentTimeMillis()

        val lock = getLock(adUnitId).readLock()
        lock.lock()
        try {
            val cacheDir = getAdCacheFile(context, adUnitId)
            if (!cacheDir.exists()) {
                // No cache available
                notifyLoadFailure(loadCallback) {
                    GfpAdCacheError.NotFound("No valid cache files found: $adUnitId")
                }
                return
            }

            // listFiles returns null when the path is not a readable directory, and that case is
            // treated as an empty list.
            val cacheFiles = cacheDir.listFiles { file -> isCacheFileName(file) }?.toList() ?: emptyList()

            // Unparsable names are dropped and expired entries skipped; the ascending sort makes
            // the oldest still-valid response the one served.
            val validCaches =
                cacheFiles
                    .mapNotNull { file ->
                        AdCallResponseCache.parse(file)
                    }
                    .filterNot { cache ->
                        cache.isExpired()
                    }.sortedWith(CachedTimestampComparator)

            if (validCaches.isNotEmpty()) {
                val selected = validCaches.first()
                // If the text is not valid JSON, the exception jumps to the catch block before the
                // deletion below is scheduled.
                val jsonString = selected.file.readText()
                val jsonObject = JSONObject(jsonString)
                val response = AdCallResponse.createFromJSONObject(jsonObject)

                // Remove the selected file once it has been read
                BackgroundExecutor.callInBackground {
                    // deleteCacheEntry needs the write lock, so this task cannot proceed while any
                    // thread holds the unit's read lock. It is scheduled even when the parsed
                    // response turns out to be null.
                    deleteCacheEntry(adUnitId, selected)
                }

                val duration = System.currentTimeMillis() - startTime
                if (response != null) {
                    notifyLoadSuccess(loadCallback) { response }
                    NasLogger.d(tag, "Loaded cached AdCallResponse successfully: $adUnitId (took ${duration}ms)")
                } else {
                    notifyLoadFailure(loadCallback) {
                        GfpAdCacheError.Invalid("Failed to parse AdCallResponse from cached file: $adUnitId")
                    }
                }
            } else {
                notifyLoadFailure(loadCallback) {
                    GfpAdCacheError.NotFound("No valid cache files found.")
                }
            }

            // Clean up expired and invalid files
            if (cacheFiles.size != validCaches.size) {
                // The sizes differ only when some listed files had unparsable names or were
                // expired. The cleanup rescans the directory under the write lock rather than
                // reusing this list.
                BackgroundExecutor.callInBackground {
                    cleanExpiredFilesLocked(adUnitId, cacheDir)
                }
            }
        } catch (e: Exception) {
            // Covers read errors, JSON syntax errors and anything thrown by the parsing above; the
            // finally block still releases the read lock.
            notifyLoadFailure(loadCallback) {
                GfpAdCacheError.FileIO("Failed to load from disk cache.", e)
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Returns the result of File.delete, so an already-removed file yields false.
     */
    private fun deleteCacheEntry(
        adUnitId: String,
        cache: AdCallResponseCache,
    ): Boolean {
        return withWriteLock(adUnitId) {
            cache.file.delete()
        }
    }

    /**
     * Wraps the cleanup in the write lock, so it cannot overlap a write or a reader of the same
     * unit.
     */
    private fun cleanExpiredFilesLocked(
        adUnitId: String,
        cacheDir: File,
    ) = withWriteLock(adUnitId) {
        deleteExpiredFiles(cacheDir)
    }

    /**
     * Deletes every cache-named file whose name does not parse or whose entry is expired, and
     * expects the caller to hold the unit's write lock as cleanExpiredFilesLocked does. Exceptions
     * are logged and swallowed.
     */
    private fun deleteExpiredFiles(cacheDir: File) {
        try {
            cacheDir
                .listFiles { file -> isCacheFileName(file) }
                ?.filter { file ->
                    val cache = AdCallResponseCache.parse(file)
                    cache == null || cache.isExpired()
                }
                ?.forEach { file ->
                    file.delete()
                    NasLogger.d(tag, "Deleted expired cache file: ${file.name}")
                }
        } catch (e: Exception) {
            NasLogger.w(tag, "Failed to cleanup cache files: ${e.message}")
        }
    }

    /**
     * Deletes one named file inside the unit's directory under the write lock, as a background
     * task. The block yields true only when the file existed and File.delete succeeded. fileName
     * is resolved as given, with no cache-name check.
     */
    internal fun deleteCacheFile(
        context: Context,
        adUnitId: String,
        fileName: String,
    ) = BackgroundExecutor.callInBackground {
        withWriteLock(adUnitId) {
            val adUnitDir = getAdCacheFile(context, adUnitId)
            val file = File(adUnitDir, fileName)
            if (file.exists()) {
                val result = file.delete()
                NasLogger.d(tag, "Delete cache file %s: %s", fileName, result)
                result
            } else {
                false
            }
        }
    }

    /**
     * Removes every file in the unit's directory, cache-named or not, and then the directory
     * itself. File.delete removes only an empty directory, so the files must go first.
     */
    private fun clearCacheDirectory(
        adUnitId: String,
        context: Context,
    ) = withWriteLock(adUnitId) {
        val cacheDir = getAdCacheFile(context, adUnitId)
        if (cacheDir.exists()) {
            cacheDir.listFiles()?.forEach { it.delete() }
            cacheDir.delete()
        }
    }

    /**
     * Walks each ad unit directory under that unit's own write lock, taking the id from the
     * directory name to match getAdCacheFile's layout. It then deletes the base directory and
     * empties the lock map, so later calls create fresh locks.
     */
    private fun clearAllDiskCacheInternal(context: Context) {
        try {
            val baseDir = File(context.cacheDir, CACHE_DIR_NAME)
            if (baseDir.exists()) {
                val cacheDirs = baseDir.listFiles()?.toList() ?: emptyList()
                cacheDirs.forEach { adUnitDir ->
                    val adUnitId = adUnitDir.name
                    withWriteLock(adUnitId) {
                        if (adUnitDir.exists()) {
                            adUnitDir.listFiles()?.forEach { it.delete() }
                            adUnitDir.delete()
                        }
                    }
                }
                baseDir.delete()
                // Runs under the same monitor as getLock's getOrPut, so a lock cannot be inserted
                // partway through the clear.
                synchronized(locks) {
                    locks.clear()
                }
                NasLogger.d(tag, "All disk cache cleared successfully")
            }
        } catch (e: Exception) {
            NasLogger.w(tag, "Failed to clear all disk cache: ${e.message}")
        }
    }

    /**
     * Counts only parsable, unexpired cache files. With MAX_CACHE_FILES at 5, four valid files
     * return false and five return true. Any exception returns false, which lets the write
     * proceed.
     */
    private fun isCacheFull(
        context: Context,
        adUnitId: String,
    ): Boolean {
        val lock = getLock(adUnitId).readLock()
        lock.lock()
        return try {
            val cacheDir = getAdCacheFile(context, adUnitId)
            if (cacheDir.exists()) {
                val count =
                    cacheDir.listFiles { file -> isCacheFileName(file) }
                        ?.mapNotNull { file -> AdCallResponseCache.parse(file) }
                        ?.filterNot { it.isExpired() }
                        ?.count() ?: 0
                count >= MAX_CACHE_FILES
            } else {
                false
            }
        } catch (e: Exception) {
            NasLogger.w(tag, "Failed to check cache files count: ${e.message}")
            false
        } finally {
            lock.unlock()
        }
    }

    /**
     * The fast path reads the concurrent map without locking. On a miss, getOrPut runs inside
     * synchronized(locks) because Kotlin's getOrPut is not atomic, so two threads asking for the
     * same new id receive the same lock instance.
     */
    private fun getLock(adUnitId: String): ReentrantReadWriteLock {
        return locks[adUnitId] ?: synchronized(locks) {
            locks.getOrPut(adUnitId) { ReentrantReadWriteLock() }
        }
    }

    /**
     * ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so a thread that still
     * held read holds would block forever on writeLock. Those holds are released first and retaken
     * afterwards. A thread that already owns the write lock may reenter it, so nothing is released
     * in that case.
     */
    private inline fun <T> withWriteLock(
        adUnitId: String,
        action: () -> T,
    ): T {
        val lock = getLock(adUnitId)
        val readLock = lock.readLock()
        // For example, a thread inside a read-locked section with readHoldCount 1 gets
        // heldReadHolds 1, while a thread holding the write lock gets 0.
        val heldReadHolds = if (lock.writeHoldCount == 0) lock.readHoldCount else 0
        repeat(heldReadHolds) { readLock.unlock() }
        val writeLock = lock.writeLock()
        writeLock.lock()
        // Between releasing the read holds and getting the write lock, other threads may change
        // the directory, so the action must not rely on what the caller read earlier.
        try {
            return action()
        } finally {
            // Taking the read holds back before releasing the write lock follows the downgrade
            // order the lock permits, and it returns to the caller the same number of read holds
            // it had on entry.
            repeat(heldReadHolds) { readLock.lock() }
            writeLock.unlock()
        }
    }

    /**
     * Validates adUnitId with checkStringNotBlank before scheduling anything. The cache read and
     * the optional prefetch are separate background tasks; the loaded response goes to
     * loadCallback and the prefetch outcome to cacheCallback.
     */
    @JvmStatic
    fun load(
        context: Context,
        marker: DisposableMarker,
        loadCallback: LoadCallback,
        prefetchAfterLoad: Boolean,
        cacheCallback: CacheCallback?,
        adParam: AdParam,
    ) {
        val adUnitId = checkStringNotBlank(adParam.adUnitId, "adParam.adUnitId must not be blank")

        BackgroundExecutor.callInBackground {
            getCachedAdCallResponse(context, adUnitId, loadCallback)
        }

        if (prefetchAfterLoad) {
            // prefetch with same adParam.
            val prefetchParam = adParam.buildUpon().build()
            BackgroundExecutor.callInBackground {
                prefetch(context, marker, cacheCallback, prefetchParam)
            }
        }
    }

    /**
     * Issues a new ad request through UnifiedAdApi and returns its request id. Both the error
     * listener and the finish handler destroy the api.
     */
    @JvmStatic
    fun prefetch(
        context: Context,
        marker: DisposableMarker,
        callback: CacheCallback?,
        adParam: AdParam,
    ): String {
        val adUnitId = checkStringNotBlank(adParam.adUnitId, "adParam.adUnitId must not be blank")
        val api = UnifiedAdApi(context, adParam)
        api.setListener(
            object : AdLoadListener {
                override fun onError(
                    request: AdRequestInfo?,
                    error: GfpError?,
                    loadInfo: AdLoadInfo?,
                ) {
                    api.destroy()
                    // This failure calls the callback directly on the thread delivering onError
                    // rather than through BackgroundExecutor. A null error produces Invalid with a
                    // null message.
                    callback?.onFailure(GfpAdCacheError.Invalid(error?.toString()))
                }
            },
        )

        val finish: () -> Unit = {
            NasLogger.d(tag, "Ad loading for disk caching succeed: $adUnitId")
            api.destroy()
            callback?.let { notifySuccess(it) }
        }

        // Only these two marker types get a loadWithParam call with matching options; any other
        // marker skips straight to loadWithRequestId.
        when (marker) {
            is NativeAdOptionsHolder -> {
                api.loadWithParam(
                    options =
                        GfpNativeAdOptions.Builder().build(),
                    onAdLoadFinish = { finish() },
                )
            }

            is NativeTemplateHolder -> {
                api.loadWithParam(
                    options =
                        GfpNativeSimpleAdOptions.Builder().setNativeTemplateOptions(marker.nativeTemplateOptions).build(),
                    onAdLoadFinish = { finish() },
                )
            }
        }

        api.loadWithRequestId(adParam, callback)

        return api.requestId
    }

    @JvmStatic
    fun cacheAdCallResponse(
        context: Context,
        adCallResponse: AdCallResponse,
        cacheCallback: CacheCallback?,
        onFileCreatedForTest: ((String) -> Unit)? = null,
    ) {
        val adUnitId = adCallResponse.adUnitId

        // The cacheability check runs on the calling thread, and only cacheable responses reach
        // the background write.
        if (!isCacheable(adCallResponse)) {
            cacheCallback?.let {
                notifyFailure(it) {
                    GfpAdCacheError.Invalid("Not cacheable ad response for adUnitId: $adUnitId")
                }
            }
            return
        }

        BackgroundExecutor.callInBackground {
            doCacheAdCallResponse(context, adUnitId, cacheCallback, adCallResponse, onFileCreatedForTest)
        }
    }

    private fun doCacheAdCallResponse(
        context: Context,
        adUnitId: String,
        cacheCallback: CacheCallback?,
        adCallResponse: AdCallResponse,
        onFileCreatedForTest: ((String) -> Unit)?,
    ) {
        // The limit check holds the read lock and releases it before withWriteLock takes the write
        // lock below.
        if (isCacheFull(context, adUnitId)) {
            cacheCallback?.let {
                notifyFailure(it) {
                    GfpAdCacheError.LimitExceeded(
                        """
                Max cache files ($MAX_CACHE_FILES) exceeded for adUnitId: $adUnitId
                        """.trimIndent(),
                    )
                }
            }
            return
        }

        withWriteLock(adUnitId) {
            try {
                val cacheDir = getAdCacheFile(context, adUnitId)
                // mkdirs also creates a missing gfp_ad_cache base directory. If the unit directory
                // cannot be created, FileIO is reported and nothing is written.
                if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                    BackgroundExecutor.call({
                        cacheCallback?.onFailure(
                            GfpAdCacheError.FileIO("Failed to create cache directory: $adUnitId"),
                        )
                    })
                } else {
                    // Generate unique cache file name for this ad response
                    val now = System.currentTimeMillis()
                    val firstAd = adCallResponse.ads.firstOrNull()
                    val expireTtl = firstAd?.cacheConfig?.expireTtl ?: 0L
                    // With now 1000 and expireTtl 500, the file expires at 1500. A missing or
                    // non-positive TTL uses Long.MAX_VALUE, leaving only MAX_AGE_MILLIS to expire
                    // it.
                    val expireTimestamp = if (expireTtl > 0L) now + expireTtl else Long.MAX_VALUE
                    // Produces names like ad_1000_1500.json, the ad_<cached>_<expire> pattern that
                    // AdCallResponseCache.parse reads back.
                    val newFileName = "ad_${now}_$expireTimestamp.json"
                    val newCacheFile = File(cacheDir, newFileName)

                    // Copy current AdCallResponse to compute the JSON object to save in disk cache
                    val cachedAdCallResponse = adCallResponse.copy(cacheTimestamp = System.currentTimeMillis())
                    val jsonString = cachedAdCallResponse.toJson().toString()
                    newCacheFile.writeText(jsonString)
                    onFileCreatedForTest?.invoke(newFileName)

                    cacheCallback?.let { notifySuccess(it) }
                    NasLogger.d(tag, "Cached ad response to disk successfully: $adUnitId")
                }
            } catch (e: Throwable) {
                // Because Throwable is caught, errors from toJson or writeText also become a
                // FileIO failure instead of escaping the background task.
                cacheCallback?.let {
                    notifyFailure(it) {
                        GfpAdCacheError.FileIO("Failed to cache ad response: $adUnitId", e)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun clearDiskCache(
        context: Context,
        adUnitId: String,
    ) {
        // The clear is only queued, so the call returns before any file is removed.
        BackgroundExecutor.callInBackground {
            clearCacheDirectory(adUnitId, context)
        }
    }

    @JvmStatic
    fun clearAllDiskCache(context: Context) {
        BackgroundExecutor.callInBackground {
            clearAllDiskCacheInternal(context)
        }
    }

    internal fun isCacheable(adCallResponse: AdCallResponse): Boolean {
        // An ad is cacheable only when the response holds exactly one ad. The first ad must have
        // the connection type S2S, compared case-insensitively, and must not have the render type
        // EMPTY.
        if (adCallResponse.ads.size != 1) return false
        val ad = adCallResponse.ads.first()
        // For example, connectionType "s2s" with renderType "NATIVE" is cacheable, while "S2S"
        // with "EMPTY" or any other connection type is not. renderType is compared
        // case-sensitively.
        return !(ad.connectionType.equals("S2S", ignoreCase = true) == false || ad.renderType == "EMPTY")
    }

    /**
     * Snapshot of one cache file for inspection. The three string fields are null when the JSON
     * does not parse, has no first ad, or holds an empty value.
     */
    data class DebugCacheEntry(
        val adUnitId: String,
        val cachedTimestamp: Long,
        val expireTimestamp: Long,
        val isExpired: Boolean,
        val remainingTtlMillis: Long,
        val rawJson: String,
        val adProviderName: String?,
        val renderType: String?,
        val connectionType: String?,
        val fileName: String,
    )

    /** Debug-only: read all cached AdCallResponse info for a given adUnitId. */
    internal fun getDebugCacheInfo(
        context: Context,
        adUnitId: String,
    ): List<DebugCacheEntry> {
        val lock = getLock(adUnitId).readLock()
        lock.lock()
        try {
            val cacheDir = getAdCacheFile(context, adUnitId)
            if (!cacheDir.exists()) return emptyList()

            // Files whose names do not parse are skipped. A parsable name with malformed JSON
            // still yields an entry carrying rawJson and null ad fields.
            return cacheDir.listFiles { file -> isCacheFileName(file) }
                ?.toList()
                ?.mapNotNull { file ->
                    val cache = AdCallResponseCache.parse(file)
                    if (cache != null) {
                        val now = System.currentTimeMillis()
                        val rawJson = file.readText()
                        val tryJson =
                            try {
                                JSONObject(rawJson)
                            } catch (e: Exception) {
                                null
                            }
                        val firstAd = tryJson?.optJSONArray("ads")?.optJSONObject(0)

                        DebugCacheEntry(
                            adUnitId = adUnitId,
                            cachedTimestamp = cache.cachedTimestamp,
                            expireTimestamp = cache.expireTimestamp,
                            isExpired = cache.isExpired(),
                            remainingTtlMillis =
                                if (cache.isExpired()) {
                                    0
                                } else {
                                    // Gives the time left before the first limit is reached. An
                                    // entry cached 1 day ago with 3 days to its expireTimestamp
                                    // gets min(3 days, 7 − 1 = 6 days) = 3 days. coerceAtLeast
                                    // covers the clock having moved past a limit after isExpired
                                    // ran.
                                    minOf(
                                        cache.expireTimestamp - now,
                                        MAX_AGE_MILLIS - (now - cache.cachedTimestamp),
                                    ).coerceAtLeast(0)
                                },
                            rawJson = rawJson,
                            adProviderName = firstAd?.optString("adProviderName")?.ifEmpty { null },
                            renderType = firstAd?.optString("renderType")?.ifEmpty { null },
                            connectionType = firstAd?.optString("connectionType")?.ifEmpty { null },
                            fileName = file.name,
                        )
                    } else {
                        null
                    }
                }
                ?.sortedWith(DebugCacheEntryComparator)
                ?: emptyList()
        } catch (e: Exception) {
            // Any failure, such as one unreadable file, drops the whole list for this unit rather
            // than only that file.
            NasLogger.w(tag, "Failed to read debug cache info: ${e.message}")
            return emptyList()
        } finally {
            lock.unlock()
        }
    }

    private object DebugCacheEntryComparator : Comparator<DebugCacheEntry> {
        override fun compare(
            o1: DebugCacheEntry,
            o2: DebugCacheEntry,
        ): Int {
            // The reversed arguments sort the newest cachedTimestamp first, the opposite of
            // CachedTimestampComparator.
            return compareValues(o2.cachedTimestamp, o1.cachedTimestamp)
        }
    }

    /** Debug-only: Get all debug cache info */
    internal fun getAllDebugCacheInfo(context: Context): Map<String, List<DebugCacheEntry>> {
        val baseDir = File(context.cacheDir, CACHE_DIR_NAME)
        if (!baseDir.exists()) return emptyMap()

        // Only subdirectories count as ad units; they are visited in name order, and associate and
        // filter keep that order in the map. Units without parsable entries are left out. Each
        // unit takes its own read lock in getDebugCacheInfo, so the map is not one consistent
        // snapshot across units.
        return baseDir.listFiles()?.toList()?.filter { it.isDirectory }
            ?.sortedWith(FileNameComparator)
            ?.associate { adUnitDir ->
                val adUnitId = adUnitDir.name
                adUnitId to getDebugCacheInfo(context, adUnitId)
            }
            ?.filter { it.value.isNotEmpty() }
            ?: emptyMap()
    }
}
