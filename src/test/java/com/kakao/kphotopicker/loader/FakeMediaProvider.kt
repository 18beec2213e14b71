/*
 * Backs the picker's media tests with an in-memory SQLite table. onCreate creates the files table,
 * insert adds a row and returns the uri with the new row id appended, and query runs the caller's
 * projection, selection, arguments and sort order against the table. getType returns null, and
 * delete and update report zero rows.
 */
package com.kakao.kphotopicker.loader

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri

/** The media store for the picker's tests: one files table, honouring the "limit" query of a uri. */
class FakeMediaProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // Passing null creates an in-memory database, so the rows last only as long as this
        // provider instance.
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, datetaken INTEGER," +
                " orientation INTEGER, duration INTEGER, _size INTEGER, width INTEGER, height INTEGER," +
                " bucket_id INTEGER, bucket_display_name TEXT, date_modified INTEGER, media_type INTEGER)"
        )
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        SQLiteQueryBuilder().apply { tables = "files" }
            .query(db, projection, selection, selectionArgs, null, null, sortOrder, uri.getQueryParameter("limit"))

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val id = db.insert("files", null, values)
        return Uri.withAppendedPath(uri, id.toString())
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
