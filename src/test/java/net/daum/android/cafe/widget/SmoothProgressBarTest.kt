/*
 * Drives SmoothProgressBar with the main looper's clock. setLoading(true) shows the bar and moves
 * it to 3000, setLoading(false) fills it to 10000 and then hides it, and a new load that starts
 * before the hide keeps the bar visible.
 */
package net.daum.android.cafe.widget

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SmoothProgressBarTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The bar is attached to the activity and starts out GONE, so each test sees setLoading make
     * it visible.
     */
    private val bar = SmoothProgressBar(activity, null).also {
        activity.setContentView(it)
        it.visibility = View.GONE
    }

    /**
     * Advances Robolectric's main looper by the given time and runs the animations and delayed
     * posts that fall due in that span.
     */
    private fun idle(millis: Long) = ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)

    @Test
    fun aLoadShowsTheBarAtThirtyPercentAndItsEndFillsItThenHidesItASecondLater() {
        bar.setLoading(true)
        idle(600)
        assertEquals(View.VISIBLE to 3000, bar.visibility to bar.progress)

        bar.setLoading(false)
        // 900 ms after the end the bar is full but still shown, and 200 ms later it is gone, so
        // the hide lands between 900 and 1100 ms.
        idle(900)
        assertEquals(View.VISIBLE to 10000, bar.visibility to bar.progress)
        idle(200)
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun aNewLoadBeforeTheHideKeepsTheBarShown() {
        bar.setLoading(true)
        bar.setLoading(false)
        idle(500)
        // The restart comes 500 ms after the end, before the hide fires, and 2000 ms later the bar
        // is still visible.
        bar.setLoading(true)
        idle(2000)
        assertEquals(View.VISIBLE, bar.visibility)
    }
}
