/*
 * Robolectric tests for the selected-items strip of the photo picker. The first test feeds
 * successive lists to SelectedItemAdapter.setData and logs every notification a registered
 * AdapterDataObserver receives, checking that list changes arrive as row-level inserts, changes
 * and removes. The second test inflates one cell's binding and calls SelectedItemView.bind on it
 * directly, with no adapter, to read the unpick button's accessibility label.
 */
package com.kakao.kphotopicker.picker.selected

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.kakao.kphotopicker.databinding.KphotopickerItemSelectedPickerBinding
import com.kakao.kphotopicker.loader.BitmapLoader
import com.kakao.kphotopicker.picker.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectedItemAdapterTest {

    /**
     * Builds a Photo whose file path and content URI are derived from the id, with an optional
     * edited path and every trailing numeric field at zero.
     */
    private fun photo(id: Long, editedPath: String? = null) =
        MediaItem.Photo(id, "/sdcard/DCIM/$id.jpg", "content://media/external/images/media/$id", editedPath, "image/jpeg", 0, 0, 0, 0, 0, 0)

    private fun video(id: Long) =
        MediaItem.Video(id, "/sdcard/DCIM/$id.mp4", "content://media/external/video/media/$id", "video/mp4", 0, 0, 1000, 0, 1280, 720, 0)

    @Test
    fun newSelectionsAreDiffedIntoRowUpdates() {
        val adapter = SelectedItemAdapter(ApplicationProvider.getApplicationContext())
        // A set, so the assertions ignore the order in which the notifications arrive; each entry
        // encodes the kind, the start position and the count.
        val updates = mutableSetOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { updates += "insert $positionStart $itemCount" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { updates += "remove $positionStart $itemCount" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { updates += "change $positionStart $itemCount" }
        })

        // Two items into an empty adapter arrive as one insert of two rows at position 0.
        adapter.setData(listOf(photo(1), photo(2)))
        assertEquals(setOf("insert 0 2"), updates)

        // An edited photo rebinds in place; a newly picked item is added after it.
        updates.clear()
        // Photo 2 keeps its id but gains an edited path, so row 1 is reported as changed; photo 3
        // is new, so one row is inserted at position 2.
        adapter.setData(listOf(photo(1), photo(2, editedPath = "/cache/2-edited.jpg"), photo(3)))
        assertEquals(setOf("change 1 1", "insert 2 1"), updates)
        assertEquals(3, adapter.itemCount)

        // A video that shares a photo's id is the same row with other content.
        updates.clear()
        // Three rows become one: row 0 keeps id 1 but its content differs, so it changes, and the
        // two rows starting at position 1 are removed as a single range.
        adapter.setData(listOf(video(1)))
        assertEquals(setOf("change 0 1", "remove 1 2"), updates)
    }

    @Test
    fun unpickButtonNamesTheKindAndOneBasedPositionOfItsItem() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val binding = KphotopickerItemSelectedPickerBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        // The cell is built directly from the binding, with null as its second argument.
        val cell = SelectedItemView(binding, null)

        // Positions are zero-based, but the label is one-based: position 0 reads as 1, and
        // position 2 reads as 3 for the video.
        cell.bind(photo(5), BitmapLoader(), 0)
        assertEquals("Remove selected photo 1", binding.unpick.contentDescription)

        cell.bind(video(6), BitmapLoader(), 2)
        assertEquals("Remove selected video 3", binding.unpick.contentDescription)
    }
}
