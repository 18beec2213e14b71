/*
 * Registers in-memory content providers with Robolectric and checks how the ContentResolver
 * extensions turn their rows into picker media items. getKeMediaItem uses a uri's type and _data
 * path: the GIF becomes a Photo, the MP4 becomes a Video, and any other type or no type gives
 * null. getKeMediaItemFromCursor takes a document id of the form type:rowId and reads that row
 * from the media store authority. Each test registers the provider it needs.
 */
package com.kakao.keditor.util

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.kakao.kphotopicker.picker.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentResolverExtensionTest {

    /** Shares files by name: "photo" is a GIF, "clip" an MP4, "doc" a PDF; each has a file path. */
    class SharedFilesProvider : ContentProvider() {
        override fun onCreate() = true

        /**
         * Every query, whatever its projection, answers with a single _data row whose path ends in
         * the uri's last segment, so the expected path follows from the uri.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf<Any>("/sdcard/DCIM/${uri.lastPathSegment}")) }

        /**
         * Only these three names have a type; any other name, such as unknown in the test, gives
         * null.
         */
        override fun getType(uri: Uri): String? = when (uri.lastPathSegment) {
            "photo" -> "image/gif"
            "clip" -> "video/mp4"
            "doc" -> "application/pdf"
            else -> null
        }

        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /** The media store: image row 42 exists, any other id has no row. */
    class MediaStoreProvider : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(projection!!).apply {
                // Only the selection argument 42 finds a row. Any other id gives an empty cursor,
                // and the extension turns that into null.
                if (selectionArgs?.single() == "42") {
                    addRow(arrayOf<Any>(42L, "/sdcard/DCIM/cat.png", "image/png", 1700000000000L, 2048L, 640, 480, 7L))
                }
            }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun sharedImagesAndVideosBecomeMediaItemsOfTheirFiles() {
        Robolectric.buildContentProvider(SharedFilesProvider::class.java).create("test.shared")
        val resolver = context.contentResolver

        val photo = resolver.getKeMediaItem(context, Uri.parse("content://test.shared/photo")) as MediaItem.Photo
        assertEquals("/sdcard/DCIM/photo", photo.data)
        assertNull(photo.editedPath)

        // A video known only by its path carries the path as its uri, at the 1280x720 default size.
        val clip = resolver.getKeMediaItem(context, Uri.parse("content://test.shared/clip")) as MediaItem.Video
        assertEquals("/sdcard/DCIM/clip", clip.uri)
        assertEquals(1280 to 720, clip.width to clip.height)

        // A PDF, which is neither image nor video, and a name with no type both give null.
        assertNull(resolver.getKeMediaItem(context, Uri.parse("content://test.shared/doc")))
        assertNull(resolver.getKeMediaItem(context, Uri.parse("content://test.shared/unknown")))
    }

    @Test
    fun aMediaDocumentIsReadFromItsMediaStoreRow() {
        Robolectric.buildContentProvider(MediaStoreProvider::class.java).create(MediaStore.AUTHORITY)
        val resolver = context.contentResolver

        // The part after the colon reaches the provider as the selection argument, so image:42
        // matches its one row and image:43 finds none.
        val photo = resolver.getKeMediaItemFromCursor("image:42", "image") as MediaItem.Photo
        assertEquals(42L, photo.id)
        assertEquals("/sdcard/DCIM/cat.png", photo.data)
        assertEquals("image/png", photo.mimeType)
        assertEquals(640 to 480, photo.width to photo.height)
        assertEquals(7L, photo.bucketId)

        assertNull(resolver.getKeMediaItemFromCursor("image:43", "image"))
    }

    @Test
    fun aDocumentIdWithoutARowIdGivesNoItem() {
        Robolectric.buildContentProvider(MediaStoreProvider::class.java).create(MediaStore.AUTHORITY)

        // A document id with no type prefix gives null even though row 42 exists.
        assertNull(context.contentResolver.getKeMediaItemFromCursor("42", "image"))
    }
}
