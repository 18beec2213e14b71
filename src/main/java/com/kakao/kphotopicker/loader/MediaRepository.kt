/*
 * Reads the picker's photos and videos from the media store. The ColumnInterface methods describe
 * a query over the external Files table, filtered by gallery type and optional bucket and ordered
 * newest-modified first; parseMediaList turns its cursor into MediaItem.Photo or MediaItem.Video
 * values with content URIs. loadFolders runs the same query over every matching row and returns
 * folders paired with bucket ids, which PickerViewModel splits into its folder list and the bucket
 * it filters by.
 */
package com.kakao.kphotopicker.loader

import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import android.provider.MediaStore.MediaColumns
import androidx.annotation.WorkerThread
import com.kakao.kphotopicker.loader.column.ColumnInterface
import com.kakao.kphotopicker.picker.Folder
import com.kakao.kphotopicker.picker.MediaItem

/**
 * The device's media store as the picker reads it: the photos and/or videos that the gallery type
 * asks for, newest first, and the albums (buckets) that hold them.
 */
class MediaRepository(
    val contentResolver: ContentResolver,
    private val galleryType: GalleryType
) : ColumnInterface {

    override fun getContentUri(): Uri = MediaStore.Files.getContentUri("external")

    /**
     * For ImageOnly and bucket 42 this gives media_type = 1 AND bucket_id = 42, while AllMedia
     * uses IN (1, 3); the bucket id is written into the text as a number, so no selection args are
     * needed.
     */
    override fun getSelectionBy(bucketId: Long?): String {
        val mediaType = when (galleryType) {
            GalleryType.AllMedia -> "${FileColumns.MEDIA_TYPE} IN (${FileColumns.MEDIA_TYPE_IMAGE}, ${FileColumns.MEDIA_TYPE_VIDEO})"
            GalleryType.ImageOnly -> "${FileColumns.MEDIA_TYPE} = ${FileColumns.MEDIA_TYPE_IMAGE}"
            GalleryType.VideoOnly -> "${FileColumns.MEDIA_TYPE} = ${FileColumns.MEDIA_TYPE_VIDEO}"
        }
        // A null bucket is the all-items folder.
        return if (bucketId == null) mediaType else "$mediaType AND ${MediaColumns.BUCKET_ID} = $bucketId"
    }

    override fun getProjection(): Array<String> = arrayOf(
        MediaColumns._ID,
        MediaColumns.DATA,
        MediaColumns.MIME_TYPE,
        MediaColumns.DATE_TAKEN,
        MediaColumns.ORIENTATION,
        MediaColumns.DURATION,
        MediaColumns.SIZE,
        MediaColumns.WIDTH,
        MediaColumns.HEIGHT,
        MediaColumns.BUCKET_ID,
        MediaColumns.BUCKET_DISPLAY_NAME,
        MediaColumns.DATE_MODIFIED,
        FileColumns.MEDIA_TYPE
    )

    override fun getSortOrder(): String = "${MediaColumns.DATE_MODIFIED} DESC"

    override fun parseMediaList(cursor: Cursor): List<MediaItem> {
        val items = ArrayList<MediaItem>(cursor.count)
        while (cursor.moveToNext()) {
            items.add(parseMediaItem(cursor))
        }
        return items
    }

    private fun parseMediaItem(cursor: Cursor): MediaItem {
        val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaColumns._ID))
        val data = cursor.getString(cursor.getColumnIndexOrThrow(MediaColumns.DATA)) ?: ""
        val mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaColumns.MIME_TYPE)) ?: ""
        val dateTaken = cursor.longOf(MediaColumns.DATE_TAKEN)
        val orientation = cursor.longOf(MediaColumns.ORIENTATION).toInt()
        val size = cursor.longOf(MediaColumns.SIZE)
        val width = cursor.longOf(MediaColumns.WIDTH).toInt()
        val height = cursor.longOf(MediaColumns.HEIGHT).toInt()
        val bucketId = cursor.longOf(MediaColumns.BUCKET_ID)
        val dateModified = cursor.longOf(MediaColumns.DATE_MODIFIED)
        val isVideo = cursor.longOf(FileColumns.MEDIA_TYPE).toInt() == FileColumns.MEDIA_TYPE_VIDEO
        return if (isVideo) {
            val uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id).toString()
            val duration = cursor.longOf(MediaColumns.DURATION).toInt()
            MediaItem.Video(id, data, uri, mimeType, dateTaken, orientation, duration, size, width, height, bucketId, dateModified)
        } else {
            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).toString()
            MediaItem.Photo(id, data, uri, null, mimeType, dateTaken, orientation, size, width, height, bucketId, dateModified)
        }
    }

    /**
     * A column missing from the projection (index -1) or holding NULL reads as 0, which is how
     * loadFolders' shorter projection still parses; rows with no bucket id fall into bucket 0.
     */
    private fun Cursor.longOf(column: String): Long {
        val index = getColumnIndex(column)
        return if (index < 0 || isNull(index)) 0L else getLong(index)
    }

    /**
     * The folder list: the all-items folder first (bucket null), then each bucket in the order of its
     * newest item. A folder's thumbnail is its newest item.
     */
    @WorkerThread
    fun loadFolders(): List<Pair<Folder, Long?>> {
        // Insertion order is kept, and rows arrive newest first, so buckets end up ordered by
        // their newest item.
        val buckets = LinkedHashMap<Long, Folder>()
        var total = 0
        var newest: MediaItem? = null
        val projection = arrayOf(
            MediaColumns._ID,
            MediaColumns.DATA,
            MediaColumns.MIME_TYPE,
            MediaColumns.BUCKET_ID,
            MediaColumns.BUCKET_DISPLAY_NAME,
            MediaColumns.DATE_MODIFIED,
            FileColumns.MEDIA_TYPE
        )
        // A null cursor yields only the all-items folder, with count 0 and no thumbnail; use
        // closes the cursor.
        contentResolver.query(getContentUri(), projection, getSelectionBy(null), null, getSortOrder())?.use { cursor ->
            while (cursor.moveToNext()) {
                val item = parseMediaItem(cursor)
                val name = cursor.getString(cursor.getColumnIndexOrThrow(MediaColumns.BUCKET_DISPLAY_NAME)) ?: ""
                total++
                if (newest == null) newest = item
                val folder = buckets[item.bucketId]
                // A bucket's first row creates its folder with count 1 and that row's name, URI
                // and date; later rows only raise the count, so rows A, B, C give count 3 with A's
                // thumbnail.
                buckets[item.bucketId] = folder?.copy(bucketSize = folder.bucketSize + 1)
                    ?: Folder(name, 1, item.uri, item.dateModified)
            }
        }
        val allItems = Folder("", total, newest?.uri, newest?.dateModified, isAllItemsFolder = true)
        // The all-items folder is always first and paired with null, so choosing position 0
        // queries without a bucket filter.
        return listOf<Pair<Folder, Long?>>(allItems to null) + buckets.map { (bucketId, folder) -> folder to bucketId }
    }
}
