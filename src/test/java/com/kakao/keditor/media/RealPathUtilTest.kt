/*
 * Checks how RealPathUtil.getPath turns a Uri into a file path, using Robolectric content
 * providers under test authorities. A content Uri whose provider gives a _data path returns that
 * path. Without one, the content is read through the resolver and copied into the cache directory
 * under the provider's display name, or under the Uri's last path segment when that column is
 * missing. A file Uri gives its path, a Google Photos content Uri its last segment, and an https
 * Uri null.
 */
package com.kakao.keditor.media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RealPathUtilTest {

    /**
     * A _data query gets a path only for the Uri ending in "indexed", and null otherwise. Any
     * other query gets one row with the display name picked.png.
     */
    class PhotoProvider : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            // The two lookups that getPath makes are told apart by the projection: the _data
            // lookup asks for that column, and the display-name lookup does not.
            if (projection?.contains("_data") == true) {
                return MatrixCursor(arrayOf("_data")).apply {
                    addRow(arrayOf<Any?>(if (uri.lastPathSegment == "indexed") "/sdcard/DCIM/indexed.jpg" else null))
                }
            }
            return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf<Any>("picked.png")) }
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /** Has no display name column, as some document providers do. */
    class NamelessProvider : ContentProvider() {
        override fun onCreate() = true

        /**
         * Returns only a SIZE column for any query, so neither a _data path nor a display name is
         * found.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(10L)) }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun contentWithoutAFilePathIsCopiedIntoTheCache() {
        // Registers the provider under test.photos, the authority that the Uris below use.
        Robolectric.buildContentProvider(PhotoProvider::class.java).create("test.photos")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()

        val uri = Uri.parse("content://test.photos/images/7")
        // The provider opens no stream itself, so Robolectric's resolver serves these 20000 bytes
        // for the Uri. The copy must match them byte for byte.
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { ByteArray(20000) { it.toByte() }.inputStream() }

        val path = RealPathUtil.getPath(context, uri)

        val copy = File(path!!)
        // The _data lookup gives null for this Uri, so the content is copied to
        // cacheDir/picked.png.
        assertEquals(File(context.cacheDir, "picked.png"), copy)
        assertEquals(ByteArray(20000) { it.toByte() }.toList(), copy.readBytes().toList())
    }

    @Test
    fun indexedContentFileAndGooglePhotosUrisAreReadWithoutCopying() {
        Robolectric.buildContentProvider(PhotoProvider::class.java).create("test.photos")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()

        // The "indexed" Uri has a _data path, which is returned as it is, with no copy.
        assertEquals("/sdcard/DCIM/indexed.jpg", RealPathUtil.getPath(context, Uri.parse("content://test.photos/images/indexed")))
        assertEquals("/sdcard/a.jpg", RealPathUtil.getPath(context, Uri.parse("file:///sdcard/a.jpg")))
        // For the Google Photos authority the last path segment is returned as it is.
        assertEquals("photo-id", RealPathUtil.getPath(context, Uri.parse("content://com.google.android.apps.photos.content/p/photo-id")))
        // A scheme that is neither content nor file gives null.
        assertNull(RealPathUtil.getPath(context, Uri.parse("https://example.invalid/a.jpg")))
    }

    @Test
    fun contentWithoutADisplayNameIsCopiedUnderItsLastPathSegment() {
        Robolectric.buildContentProvider(NamelessProvider::class.java).create("test.nameless")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()

        val uri = Uri.parse("content://test.nameless/files/report.pdf")
        // The resolver serves ten zero bytes for this Uri.
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { ByteArray(10).inputStream() }

        // With no display name column, the copy is named after the last path segment, report.pdf.
        assertEquals(File(context.cacheDir, "report.pdf").absolutePath, RealPathUtil.getPath(context, uri))
    }
}
