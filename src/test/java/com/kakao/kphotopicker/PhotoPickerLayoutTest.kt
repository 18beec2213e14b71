/*
 * Inflates the picker screen's binding in an AppCompat-themed context. It checks that the grid and
 * the fast scroller are direct children of layoutPicker, so a layout change that nests either one
 * under another view fails here.
 */
package com.kakao.kphotopicker

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.kakao.kphotopicker.databinding.KeFragmentPhotoPickerBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoPickerLayoutTest {

    @Test
    fun pickerScreenBindsEveryViewItLooksUp() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat)
        val binding = KeFragmentPhotoPickerBinding.inflate(LayoutInflater.from(context))
        // The grid and its fast scroller share the picker area.
        assertSame(binding.layoutPicker, binding.kePickerPhotos.parent)
        assertSame(binding.layoutPicker, binding.fastScroll.parent)
    }
}
