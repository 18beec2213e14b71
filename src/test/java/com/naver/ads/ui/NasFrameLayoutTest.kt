/*
 * Measures a NasFrameLayout with exact size specs under each resize mode. It checks the measured
 * size the view settles on for a given width-to-height ratio.
 */
package com.naver.ads.ui

import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NasFrameLayoutTest {

    /**
     * Builds a fresh view for each case and sets ratio and mode before measure. It returns the
     * measured width and height as a pair.
     */
    private fun measured(ratio: Float, mode: AspectRatioDecorator.ResizeMode, width: Int, height: Int): Pair<Int, Int> {
        val view = NasFrameLayout(ApplicationProvider.getApplicationContext())
        view.setAspectRatio(ratio)
        view.setResizeMode(mode)
        view.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
        )
        return view.measuredWidth to view.measuredHeight
    }

    @Test
    fun keepsItsAspectRatioByTheResizeMode() {
        // FIT with ratio 2 keeps width 200 and shrinks height to 200 / 2 = 100. With ratio 0.5 it
        // keeps height 200 and shrinks width to 100.
        assertEquals(200 to 100, measured(2f, AspectRatioDecorator.ResizeMode.FIT, 200, 200))
        assertEquals(100 to 200, measured(0.5f, AspectRatioDecorator.ResizeMode.FIT, 200, 200))
        // ZOOM grows instead of shrinking: height stays 200 and width becomes 200 × 2 = 400,
        // beyond the given size.
        assertEquals(400 to 200, measured(2f, AspectRatioDecorator.ResizeMode.ZOOM, 200, 200))
        // FIXED_WIDTH keeps width 200 and sets height to 200 / 0.5 = 400, even though the spec
        // height is 200.
        assertEquals(200 to 400, measured(0.5f, AspectRatioDecorator.ResizeMode.FIXED_WIDTH, 200, 200))
        // FILL ignores the ratio and keeps the exact 200×200.
        assertEquals(200 to 200, measured(2f, AspectRatioDecorator.ResizeMode.FILL, 200, 200))
        // no ratio set: the measure stays as it is
        assertEquals(300 to 200, measured(-1f, AspectRatioDecorator.ResizeMode.FIT, 300, 200))
    }
}
