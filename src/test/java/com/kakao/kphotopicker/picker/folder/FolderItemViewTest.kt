/*
 * Binds a folder row to two folders and checks the name, count and content description it shows.
 * An all-items folder is labelled All whatever its bucket name, and the description joins the
 * label and the count. A null click listener and a new BitmapLoader are enough, since only text is
 * checked.
 */
package com.kakao.kphotopicker.picker.folder

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.kakao.kphotopicker.databinding.KphotopickerItemFolderPickerBinding
import com.kakao.kphotopicker.loader.BitmapLoader
import com.kakao.kphotopicker.picker.Folder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FolderItemViewTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun rowShowsTheFolderNameAndCountAndTheAllItemsFolderUnderItsLabel() {
        val binding = KphotopickerItemFolderPickerBinding.inflate(LayoutInflater.from(context))
        val row = FolderItemView(binding, null)

        row.bind(Folder("Camera", 12, null, null), BitmapLoader())
        assertEquals("Camera", binding.folderName.text.toString())
        assertEquals("12", binding.count.text.toString())
        assertEquals("Camera, 12 items", binding.root.contentDescription)

        // isAllItemsFolder makes the row show All instead of Camera, both in the name and in the
        // description.
        row.bind(Folder("Camera", 30, "/sdcard/DCIM/a.jpg", 1700000000L, isAllItemsFolder = true), BitmapLoader())
        assertEquals("All", binding.folderName.text.toString())
        assertEquals("All, 30 items", binding.root.contentDescription)
    }
}
