/*
 * Pages media rows from a content provider into the paging library. loadInitial first counts the
 * rows that match the bucket selection, lets PositionalDataSource pick the first window from that
 * count, loads it and reports the total; loadRange then fetches later windows. Both paths go
 * through loadMedia, which asks columnInterface for the URI, selection, projection, sort order and
 * row parsing. totalCount is set only by loadInitial.
 */
package com.kakao.kphotopicker.loader

import android.content.ContentResolver
import android.provider.BaseColumns
import android.provider.MediaStore.MediaColumns

import androidx.annotation.WorkerThread
import androidx.paging.PositionalDataSource

import com.kakao.kphotopicker.loader.column.ColumnInterface
import com.kakao.kphotopicker.picker.MediaItem
import com.kakao.kphotopicker.util.Logger

class MediaItemDataSource(
    private val contentResolver: ContentResolver,
    private val columnInterface: ColumnInterface,
    private val bucketId: Long?
) : PositionalDataSource<MediaItem>() {

    private var currentBucketId: Long? = null
    private var totalCount: Int = 0

    @WorkerThread
    fun computeCount(contentResolver: ContentResolver, bucketId: Long?): Int {
        var count = 0
        // Counting over _ID makes the cursor hold one row whose first column is the number of
        // matching rows.
        val projection = arrayOf("COUNT(" + BaseColumns._ID + ")")
        val selection = columnInterface.getSelectionBy(bucketId)
        // Any error in querying or reading is printed, and the count stays 0.
        try {
            val cursor = contentResolver.query(
                columnInterface.getContentUri(),
                projection,
                selection,
                null,
                MediaColumns.DATE_MODIFIED + " DESC"
            )
            cursor?.use {
                it.moveToFirst()
                count = cursor.getInt(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return count
    }

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<MediaItem>
    ) {
        totalCount = computeCount(contentResolver, bucketId)
        // Library helpers align the start to a page and clip the size to the rows left. For
        // example, 100 rows with page size 20, requested start 45 and requested size 40 give
        // position 40 and size 40.
        val firstLoadPosition = computeInitialLoadPosition(params, totalCount)
        val firstLoadSize = computeInitialLoadSize(params, firstLoadPosition, totalCount)
        Logger.log("firstLoadPosition $firstLoadPosition, firstLoadSize $firstLoadSize, totalCount $totalCount")

        // If the first query throws, it is retried once for totalCount rows from the same
        // position; a second failure propagates.
        val result = try {
            loadMedia(bucketId, firstLoadSize, firstLoadPosition)
        } catch (e: Exception) {
            loadMedia(bucketId, totalCount, firstLoadPosition)
        }

        if (firstLoadSize > result.size && totalCount > 0) {
            Logger.log("LoadSize is different. TotalCount=$totalCount, FirstLoadSize=$firstLoadSize, LoadedSize=${result.size}")
        }
        Logger.log("onResult size ${result.size}, firstLoadPosition $firstLoadPosition, totalCount $totalCount")
        callback.onResult(result, firstLoadPosition, totalCount)
    }


    @WorkerThread
    fun loadMedia(bucketId: Long?, limit: Int? = null, offset: Int? = null): List<MediaItem> {
        var mediaList: List<MediaItem>? = emptyList()
        currentBucketId = bucketId
        // With both bounds set, the query string is "limit=offset,limit", so offset 40 and limit
        // 20 give "limit=40,20"; otherwise the whole selection is queried.
        val uri = if (limit != null && offset != null) {
            columnInterface.getContentUri().buildUpon()
                .encodedQuery("limit=$offset,$limit")
                .build()
        } else {
            columnInterface.getContentUri()
        }
        val selection = columnInterface.getSelectionBy(bucketId)
        val sortOrder = columnInterface.getSortOrder()
        // Query errors are not caught here and reach the caller.
        val cursor = contentResolver.query(
            uri,
            columnInterface.getProjection(),
            selection,
            null,
            sortOrder
        )
        cursor?.use {
            // A parse error yields an empty list, never a partial one.
            mediaList = try {
                columnInterface.parseMediaList(cursor)
            } catch (e: Exception) {
                emptyList()
            }
        }
        if (mediaList == null) {
            mediaList = emptyList()
        }
        return mediaList as List<MediaItem>
    }


    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<MediaItem>
    ) {
        Logger.log("loadRange startPosition ${params.startPosition}, loadSize ${params.loadSize}, total $totalCount")
        // startPosition becomes the offset and loadSize the limit; unlike loadInitial, there is no
        // retry here.
        val result = loadMedia(bucketId, params.loadSize, params.startPosition)
        callback.onResult(result)
        Logger.log("onResult size ${result.size}")
    }

    companion object {
        internal fun create(
            contentResolver: ContentResolver,
            mediaRepository: MediaRepository,
            bucketId: Long?
        ): MediaItemDataSource {
            return MediaItemDataSource(contentResolver, mediaRepository, bucketId)
        }
    }

}
