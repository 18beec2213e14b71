package com.kakao.kphotopicker.loader.column

import android.database.Cursor
import android.net.Uri
import com.kakao.kphotopicker.picker.MediaItem

/**
 * What a media query needs: the table to query, the rows of a bucket (all rows for a null bucket),
 * the columns, the order, and how a cursor of those columns becomes media items.
 */
interface ColumnInterface {
    fun getContentUri(): Uri
    fun getSelectionBy(bucketId: Long?): String?
    fun getProjection(): Array<String>
    fun getSortOrder(): String
    fun parseMediaList(cursor: Cursor): List<MediaItem>
}
