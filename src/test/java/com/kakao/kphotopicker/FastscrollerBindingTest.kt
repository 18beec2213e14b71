/*
 * Checks the generated view binding for the fast scroller's title indicator. Inflating into a
 * parent attaches the root as that parent's first child and exposes the text view. Binding a view
 * that lacks the text child fails with a NullPointerException that names the missing id.
 */
package com.kakao.kphotopicker

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.kakao.kphotopicker.databinding.MediaFastscrollerTitleIndicatorLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FastscrollerBindingTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun titleIndicatorInflatesWithItsText() {
        val parent = FrameLayout(context)
        val binding = MediaFastscrollerTitleIndicatorLayoutBinding.inflate(LayoutInflater.from(context), parent, true)

        binding.text.text = "2024.05"
        assertSame(parent.getChildAt(0), binding.root)
        assertEquals("2024.05", binding.text.text.toString())
    }

    @Test
    fun bindingARootWithoutTheTextNamesTheMissingView() {
        // An empty FrameLayout has no child with the text id, so bind cannot find the required
        // view.
        val error = runCatching { MediaFastscrollerTitleIndicatorLayoutBinding.bind(FrameLayout(context)) }.exceptionOrNull()
        assertTrue(error is NullPointerException)
        assertEquals("Missing required view with ID: text", error!!.message)
    }
}
