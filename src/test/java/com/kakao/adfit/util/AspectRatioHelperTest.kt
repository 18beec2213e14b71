package com.kakao.adfit.util

import android.view.View
import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An ad image view kept at its ad's width / height ratio inside the room its parent gives. */
@RunWith(RobolectricTestRunner::class)
class AspectRatioHelperTest {
    private val view = View(ApplicationProvider.getApplicationContext()).apply { setPadding(10, 0, 10, 0) }
    private val helper = AspectRatioHelper(view).apply { setSize(400, 200) }

    private fun spec(size: Int, mode: Int) = MeasureSpec.makeMeasureSpec(size, mode)
    private fun measured(width: Int, height: Int): Pair<Int, Int> {
        helper.measure(width, height)
        return MeasureSpec.getSize(helper.measuredWidth) to MeasureSpec.getSize(helper.measuredHeight)
    }

    @Test
    fun theWidthLeadsUnlessTheHeightIsTooSmallOrTheWidthUnbounded() {
        // The ratio applies to the content, inside the padding.
        assertEquals(220 to 100, measured(spec(220, MeasureSpec.EXACTLY), spec(0, MeasureSpec.UNSPECIFIED)))
        assertEquals(120 to 50, measured(spec(220, MeasureSpec.EXACTLY), spec(50, MeasureSpec.AT_MOST)))
        assertEquals(90 to 35, measured(spec(0, MeasureSpec.UNSPECIFIED), spec(35, MeasureSpec.EXACTLY)))
        assertEquals(MeasureSpec.EXACTLY, MeasureSpec.getMode(helper.measuredWidth))

        // An unknown size keeps the parent's specs as they are.
        helper.setSize(0, 200)
        val width = spec(220, MeasureSpec.AT_MOST)
        helper.measure(width, 0)
        assertEquals(width, helper.measuredWidth)
    }
}
