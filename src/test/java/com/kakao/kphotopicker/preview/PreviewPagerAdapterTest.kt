/*
 * Robolectric test of the preview pager adapter. It gives the adapter two items and then an empty
 * list, and checks that the empty list leaves the pages untouched. It then creates both pages in a
 * FrameLayout, checks the play button's visibility on each, and routes clicks to the two
 * callbacks. Finally it removes one page and checks that the other stays in the container.
 */
package com.kakao.kphotopicker.preview

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.kakao.kphotopicker.ItemClickListener
import com.kakao.kphotopicker.R
import com.kakao.kphotopicker.picker.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreviewPagerAdapterTest {

    private val photo = MediaItem.Photo(1, "/sdcard/DCIM/1.jpg", "content://media/external/images/media/1", null, "image/jpeg", 0, 0, 0, 0, 0, 0)
    private val video = MediaItem.Video(2, "/sdcard/DCIM/2.mp4", "content://media/external/video/media/2", "video/mp4", 0, 0, 1000, 0, 1280, 720, 0)

    @Test
    fun pagesShowTheirItemAndOnlyVideosOfferPlay() {
        val clicks = mutableListOf<Int>()
        val played = mutableListOf<MediaItem>()
        // The ItemClickListener records the page position of each click, and the trailing lambda
        // records each item whose playback is requested.
        val adapter = PreviewPagerAdapter(object : ItemClickListener {
            override fun click(viewId: Int, position: Int) {
                clicks += position
            }
        }) { played += it }
        val container = FrameLayout(ApplicationProvider.getApplicationContext())

        adapter.setData(listOf(photo, video))
        // An empty list leaves the pages as they were.
        adapter.setData(emptyList())
        // The count is still 2, the size of the earlier list.
        assertEquals(2, adapter.count)

        // instantiateItem returns the page's View, which the test casts in order to look up child
        // views.
        val photoPage = adapter.instantiateItem(container, 0) as View
        val videoPage = adapter.instantiateItem(container, 1) as View
        assertEquals(View.GONE, photoPage.findViewById<View>(R.id.video_play_button)!!.visibility)
        assertEquals(View.VISIBLE, videoPage.findViewById<View>(R.id.video_play_button)!!.visibility)

        // The play button reaches the playback lambda with the video, while a tap on the image
        // reaches the click listener with position 1.
        videoPage.findViewById<View>(R.id.video_play_button)!!.performClick()
        videoPage.findViewById<View>(R.id.preview_item_photo_image)!!.performClick()
        assertEquals(listOf<MediaItem>(video), played)
        assertEquals(listOf(1), clicks)

        adapter.destroyItem(container, 0, photoPage)
        // The container holds both pages after they are created, so destroying page 0 leaves one
        // child.
        assertEquals(1, container.childCount)
    }
}
