/*
 * Binds a photo cell twice, once selected as a GIF and once unselected as a JPEG. It checks the
 * border, the number badge and the GIF mark, plus which view id and position each tap reports to
 * the click listener. photo builds a MediaItem.Photo with id 9 that varies only in its mime type.
 */
package com.kakao.kphotopicker.picker.item

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.kakao.kphotopicker.ItemClickListener
import com.kakao.kphotopicker.databinding.KphotopickerItemPhotoPickerBinding
import com.kakao.kphotopicker.loader.BitmapLoader
import com.kakao.kphotopicker.picker.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoItemViewTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun photo(mimeType: String) =
        MediaItem.Photo(9, "/sdcard/DCIM/9", "content://media/external/images/media/9", null, mimeType, 0, 0, 0, 0, 0, 0)

    @Test
    fun cellShowsItsSelectionNumberAndReportsWhichPartWasTapped() {
        val clicks = mutableListOf<Pair<Int, Int>>()
        val binding = KphotopickerItemPhotoPickerBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        val cell = PhotoItemView(binding, object : ItemClickListener {
            override fun click(viewId: Int, position: Int) {
                clicks += viewId to position
            }
        })

        // selectedNo 2 shows the border, puts 2 in the badge and marks the badge background as
        // selected; the image/gif type shows the GIF mark.
        cell.bind(photo("image/gif"), BitmapLoader(), selectedNo = 2, position = 4)
        assertEquals(View.VISIBLE, binding.border.visibility)
        assertEquals("2", binding.index.text.toString())
        assertTrue(binding.indexBg.isSelected)
        assertEquals(View.VISIBLE, binding.gif.visibility)

        binding.root.performClick()
        binding.layerIndex.performClick()
        // The accessibility "unselect" action goes through the badge, like a tap on it.
        binding.root.performAccessibilityAction(androidx.core.R.id.accessibility_custom_action_0, null)
        // Each report carries the bound position 4; the root and the badge are told apart only by
        // view id.
        assertEquals(listOf(binding.root.id to 4, binding.layerIndex.id to 4, binding.layerIndex.id to 4), clicks)

        // Rebinding the same cell with no selection clears the badge text and hides the border,
        // and a JPEG hides the GIF mark, so a reused cell drops the previous item's state.
        cell.bind(photo("image/jpeg"), BitmapLoader(), selectedNo = null, position = 4)
        assertEquals(View.GONE, binding.border.visibility)
        assertEquals("", binding.index.text.toString())
        assertEquals(View.GONE, binding.gif.visibility)
    }
}
