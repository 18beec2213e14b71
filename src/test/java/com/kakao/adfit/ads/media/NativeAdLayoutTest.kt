/*
 * Checks, under Robolectric, how NativeAdLayout.Builder checks and fills a native ad layout. Build
 * throws IllegalArgumentException when the title view is set not clickable, even with the
 * container marked clickable. A layout given only a title and an ad info icon gets the library's
 * ad info drawable, no error image, no profile icon and no binder yet.
 */
package com.kakao.adfit.ads.media

import android.app.Application
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdLayoutTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test(expected = IllegalArgumentException::class)
    fun aLayoutWithoutAClickableViewIsRejected() {
        NativeAdLayout.Builder(FrameLayout(context))
            .setTitleView(TextView(context))
            .setTitleViewClickable(false)
            .setAdInfoIconView(ImageView(context))
            .setContainerViewClickable(true)
            .build()
    }

    @Test
    fun theAdInfoIconFallsBackToTheBuiltInImageAndAnAbsentViewHasNone() {
        val layout = NativeAdLayout.Builder(FrameLayout(context))
            .setTitleView(TextView(context))
            .setAdInfoIconView(ImageView(context))
            .build()

        assertEquals(com.kakao.adfit.ads.R.drawable.adfit_icon_ad_info, layout.adInfoIconResIds?.defaultResId)
        // 0 is Android's no-resource id, so the icon has no separate error image.
        assertEquals(0, layout.adInfoIconResIds?.errorResId)
        assertNull(layout.profileIconResIds)
        assertNull(layout.binder)
    }
}
