/*
 * Builds a photo or video MediaItem from a content Uri, returning null when the Uri cannot be
 * resolved. getKeMediaItem first takes the top-level MIME type. Document Uris whose id starts with
 * "raw:" are built from the path after that prefix. Other document ids are looked up as MediaStore
 * rows by getKeMediaItemFromCursor. Any other Uri goes through RealPathUtil to a file path. Items
 * built from a path carry id 0 and mostly zero or empty metadata.
 */
package com.kakao.keditor.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore

import com.kakao.keditor.media.RealPathUtil
import com.kakao.kphotopicker.picker.MediaItem

fun ContentResolver.getKeMediaItem(context: Context, uri: Uri): MediaItem? {
    // Only the part before '/' is kept, so "image/jpeg" becomes "image". A null type becomes "",
    // and the result is null.
    val mimeType = (getType(uri) ?: "").split("/")[0]

    return if (mimeType.isBlank()) {
        null
    } else {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            // The text after the "raw:" prefix is used directly as a file path, with no MediaStore
            // query.
            return if (docId.startsWith("raw:")) {
                getMediaItemFromPath(mimeType, docId.replaceFirst("raw:", ""))
            } else {
                getKeMediaItemFromCursor(docId, mimeType)
            }
        } else {
            getMediaItemFromPath(mimeType, RealPathUtil.getPath(context, uri))
        }
    }
}

fun ContentResolver.getKeMediaItemFromCursor(docId: String, type: String): MediaItem? {
    // The id after the first ':' is the MediaStore row id; a docId without ':' yields null.
    val arr = docId.split(":".toRegex()).toTypedArray()
    // Any type other than "image" queries the video table. Types other than "image" or "video"
    // still end as null in the final when.
    val baseUri = when (type) {
        "image" -> {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        "video" -> {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        else -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    val projections = arrayOf(
        MediaStore.MediaColumns._ID,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.MediaColumns.DATE_TAKEN,
        MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.HEIGHT,
        MediaStore.Images.ImageColumns.BUCKET_ID,
    )

    query(
        baseUri,
        projections,
        "_id=?",
        arrayOf(arr.getOrNull(1) ?: return null),
        null,
    )?.use { cursor ->
        if (!cursor.moveToFirst()) {
            // No row with that id gives null.
            return null
        }

        val values = ContentValues()
        // Copying the row into ContentValues lets each column be read by name through getters that
        // return null when a value is missing, so absent values fall back to the defaults below.
        DatabaseUtils.cursorRowToContentValues(cursor, values)

        // A row without a file path yields null instead of an item.
        val path = values.getAsString(MediaStore.MediaColumns.DATA) ?: return null
        val id = values.getAsLong(MediaStore.MediaColumns._ID)
        val uri = Uri.withAppendedPath(baseUri, id.toString()).toString()
        val itemMimeType = values.getAsString(MediaStore.MediaColumns.MIME_TYPE) ?: ""
        val datetaken = values.getAsLong(MediaStore.MediaColumns.DATE_TAKEN) ?: 0L
        val orientation = values.getAsInteger(MediaStore.MediaColumns.ORIENTATION) ?: 0
        val duration = values.getAsInteger(MediaStore.MediaColumns.DURATION) ?: 0
        val size = values.getAsLong(MediaStore.MediaColumns.SIZE) ?: 0L
        val width = values.getAsInteger(MediaStore.MediaColumns.WIDTH) ?: 0
        val height = values.getAsInteger(MediaStore.MediaColumns.HEIGHT) ?: 0
        val bucketId = values.getAsLong(MediaStore.Images.ImageColumns.BUCKET_ID)

        return when (type) {
            "image" -> {
                MediaItem.Photo(id, path, uri, null, itemMimeType, datetaken, orientation, size, width, height, bucketId)
            }
            "video" -> {
                // Width and height are defaulted separately, so a row with width 0 and height 1080
                // gives 1280 by 1080.
                MediaItem.Video(id, path, uri, itemMimeType, datetaken, orientation, duration, size, if (width > 0) width else 1280, if (height > 0) height else 720, bucketId)
            }
            else -> {
                null
            }
        }

    } ?: return null
}

private fun getMediaItemFromPath(mimeType: String, path: String?): MediaItem? {
    return if (path?.isNotEmpty() == true) {
        when (mimeType) {
            "image" -> {
                MediaItem.Photo(0, path, "", null, "", 0, 0, 0, 0, 0, 0)
            }

            "video" -> {
                // Path-built videos always get the 1280 by 720 default size, because no dimensions
                // are read.
                MediaItem.Video(0, "", path, "", 0, 0, 0, 0, 1280, 720, 0)
            }

            else -> null
        }
    } else {
        null
    }
}
