/*
 * Drives PhotoPickerActivity under Robolectric. setUp registers FakeMediaProvider under the media
 * authority, grants the media read permissions and inserts four rows. Each test then opens the
 * screen from a GalleryPicker intent, taps cells, and checks the toasts, the selection counter and
 * the activity result. The grid and album list fill in later, so every check on loaded views goes
 * through waitFor.
 */
package com.kakao.kphotopicker

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.kakao.kphotopicker.loader.FakeMediaProvider
import com.kakao.kphotopicker.loader.GalleryType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The picker screen (the stand-in PhotoPickerActivity) as GalleryPicker.newIntent opens it, on the device's media
 * store (a media provider the test fills): it lists what the config asks for, newest first, picks up to the max
 * count, refuses what the config excludes, and hands the picks back, in the order picked, to getMediaList.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoPickerActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Polls up to 400 times. Each round runs main-looper tasks due within 50 ms, returns the first
     * non-null value of get, and then sleeps 50 ms so background work can progress. 400 rounds of
     * 50 ms gives the 20 s in the failure message.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 20 s for $what")
    }

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // Newest first: video 4 (Camera), png 3 (Screenshots, 3 MB), jpeg 2 (Camera), gif 1 (Camera).
        insert(1, "image/gif", 10, "Camera", 100, 1000)
        insert(2, "image/jpeg", 10, "Camera", 200, 2000)
        insert(3, "image/png", 20, "Screenshots", 300, 3_000_000)
        insert(4, "video/mp4", 10, "Camera", 400, 4000)
    }

    private fun insert(id: Long, mime: String, bucket: Long, name: String, modified: Long, size: Long) {
        app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("_id", id); put("_data", "/sdcard/$name/$id"); put("mime_type", mime); put("_size", size)
            put("bucket_id", bucket); put("bucket_display_name", name); put("date_modified", modified)
            // media_type separates images from videos, so the ImageOnly picker in the first test
            // sees only rows 1 to 3.
            put("media_type", if (mime.startsWith("video")) MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO else MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        })
    }

    private fun open(intent: android.content.Intent): Pair<PhotoPickerActivity, RecyclerView> {
        val picker = Robolectric.buildActivity(PhotoPickerActivity::class.java, intent).setup().visible().get()
        return picker to picker.findViewById(R.id.ke_picker_photos)
    }

    /**
     * Waits until the grid has laid out a holder for the position, since cells exist only after
     * the adapter data arrives, then clicks it.
     */
    private fun RecyclerView.tap(position: Int) =
        waitFor("cell $position") { findViewHolderForAdapterPosition(position) }.itemView.performClick()

    @Test
    fun picksUpToTheMaxCountAndHandsThePicksBackInOrder() {
        // With a max count of 2 and ImageOnly, the grid holds the three images newest first, so
        // positions 0, 1 and 2 are png 3, jpeg 2 and gif 1.
        val (picker, grid) = open(GalleryPicker.newIntent(app, 2) { pickerType = GalleryType.ImageOnly })
        waitFor("the photos") { grid.adapter!!.itemCount.takeIf { it == 3 } }

        grid.tap(1) // jpeg 2
        grid.tap(0) // png 3
        grid.tap(2) // gif 1: one too many
        // The third tap would exceed the max of 2, so it is refused with a toast and the counter
        // stays at 2/2.
        assertEquals(picker.getString(R.string.kphotopicker_max_selection, 2), ShadowToast.getTextOfLatestToast())
        assertEquals("2/2", picker.findViewById<TextView>(R.id.attach_count).text.toString())

        picker.findViewById<TextView>(R.id.attach_photo).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = GalleryPicker.getMediaList(shadowOf(picker).resultIntent)
        // The result lists ids in tap order, 2 then 3, not in grid order.
        assertEquals(listOf(2L, 3L), picked.map { it.id })
        assertEquals("/sdcard/Camera/2", picked[0].data)
    }

    @Test
    fun anAlbumShowsItsOwnMediaAndTheConfigsExclusionsAreRefused() {
        // With a max count of 0, two items are still picked without a toast, and the counter shows
        // only the count, not n/max.
        val (picker, grid) = open(GalleryPicker.newIntent(app, 0) {
            excludeMimeTypes = listOf("image/gif")
            limitPhotoFileSize = 1_000_000
        })
        waitFor("all media") { grid.adapter!!.itemCount.takeIf { it == 4 } }
        grid.tap(1) // png 3, over the photo size limit
        assertEquals(picker.getString(R.string.kphotopicker_file_too_large), ShadowToast.getTextOfLatestToast())

        picker.findViewById<android.view.View>(R.id.layout_current_folder).performClick()
        val folders = picker.findViewById<RecyclerView>(R.id.ke_folder)
        // Tapping folder row 1 switches to the Camera album, whose rows are video 4, jpeg 2 and
        // gif 1.
        waitFor("the Camera album") { folders.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        assertEquals("Camera", picker.findViewById<TextView>(R.id.current_folder).text.toString())
        waitFor("the Camera album's media") { grid.adapter!!.itemCount.takeIf { it == 3 } }
        // The exclusion is enforced on tap: the GIF still appears in the grid, but tapping it only
        // shows the excluded-type toast.
        grid.tap(2) // gif 1, excluded
        assertEquals(picker.getString(R.string.kphotopicker_excluded_type), ShadowToast.getTextOfLatestToast())
        grid.tap(0) // video 4
        grid.tap(1) // jpeg 2
        assertEquals("2", picker.findViewById<TextView>(R.id.attach_count).text.toString())

        picker.findViewById<android.view.View>(R.id.close).performClick()
        // Closing cancels, and getMediaList on that result gives an empty list instead of failing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
        assertEquals(emptyList<Any>(), GalleryPicker.getMediaList(shadowOf(picker).resultIntent))
    }
}
