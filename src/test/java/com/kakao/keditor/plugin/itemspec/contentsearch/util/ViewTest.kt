/*
 * Checks that setKePrimaryBackgroundColorBy paints the night colour resource when its flag is true
 * and the default colour resource when it is false, comparing against colours resolved through
 * ContextCompat.
 */
package com.kakao.keditor.plugin.itemspec.contentsearch.util

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.kakao.keditor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Builds a new view on each call and casts its background to ColorDrawable, so the test fails
     * with a cast error if the extension sets any other kind of drawable.
     */
    private fun backgroundOf(isNightMode: Boolean): Int =
        View(context).apply { setKePrimaryBackgroundColorBy(isNightMode) }.let { (it.background as ColorDrawable).color }

    @Test
    fun nightModePicksTheNightBackgroundAndDayTheDefault() {
        assertEquals(ContextCompat.getColor(context, R.color.ke_color_primary_background_night), backgroundOf(true))
        assertEquals(ContextCompat.getColor(context, R.color.ke_color_primary_background_default), backgroundOf(false))
    }
}
