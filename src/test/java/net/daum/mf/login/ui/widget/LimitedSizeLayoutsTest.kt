/*
 * Measures the limited-size layouts with exact specs and checks the padding and margins they
 * apply. When a frame layout's content area is wider than lsl_max_width, it pads both sides
 * equally to centre the content in that width. LimitedSizeFrameLayout and
 * DaumLoginLimitedSizeFrameLayout give the same padding, and below the limit the padding given
 * stays. A linear layout narrower than its min_width applies the default minimum margin on both
 * sides.
 */
package net.daum.mf.login.ui.widget

import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import net.daum.mf.login.R
import net.daum.mf.login.ui.LimitedSizeLinearLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LimitedSizeLayoutsTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Builds an EXACTLY measure spec, so each layout is measured at a fixed size.
     */
    private fun exactly(size: Int) = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)

    @Test
    fun aWideFrameCentresItsContentWithinTheMaximumWidth() {
        // Sizes in px keep the arithmetic free of screen density.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.lsl_max_width, "600px")
            .addAttribute(android.R.attr.paddingLeft, "20px")
            .addAttribute(android.R.attr.paddingRight, "20px")
            .build()
        val layout = LimitedSizeFrameLayout(context, attrs)
        val javaLayout = DaumLoginLimitedSizeFrameLayout(context, attrs)

        layout.measure(exactly(1000), exactly(100))
        javaLayout.measure(exactly(1000), exactly(100))

        // 1000 less 40 of padding leaves 960: 360 too wide, 180 more on each side
        assertEquals(200, layout.paddingLeft)
        assertEquals(200, layout.paddingRight)
        assertEquals(200, javaLayout.paddingLeft)

        // narrower than the maximum: the padding given stays
        layout.measure(exactly(500), exactly(100))
        assertEquals(20, layout.paddingLeft)
    }

    @Test
    fun aLinearLayoutNarrowerThanItsMinimumWidthGetsTheDefaultMargin() {
        // The 800px minimum is wider than the 500 the layout is given, so the default margin
        // applies.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.min_width, "800px").build()
        val layout = LimitedSizeLinearLayout(context, attrs)

        layout.measure(exactly(500), exactly(100))

        // The expected margin is read from the dimension resource, so the test holds whatever
        // value that resource has; toInt truncates it to whole pixels.
        val margin = context.resources.getDimension(R.dimen.limited_layout_default_min_margin).toInt()
        assertEquals(margin, layout.appliedLeft)
        assertEquals(margin, layout.appliedRight)
    }
}
