/*
 * Feeds scale changes straight into PhotoStateChangedListener for a PinchPhotoView and records
 * what its gesture listener hears through onDoubleTap. Double-tap scale changes above the minimum
 * report true, reaching the minimum reports false, and touch-driven changes report nothing.
 */
package net.daum.android.cafe.activity.image.adapter.viewholder

import androidx.test.core.app.ApplicationProvider
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.GestureListener2
import unnamed.PhotoStateChangedListener

@RunWith(RobolectricTestRunner::class)
class PinchPhotoViewTest {
    @Test
    fun aDoubleTapZoomIsReportedWhenItStartsAndWhenTheImageIsBackAtItsSmallestScale() {
        val view = PinchPhotoView(ApplicationProvider.getApplicationContext())
        // The custom scale type makes the minimum scale set below apply.
        view.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
        // The minimum is a quarter of doubleTapZoom, the scale at which the zoom-out is reported.
        view.setMinScale(view.doubleTapZoom / 4)
        val reported = mutableListOf<Boolean>()
        // Only onDoubleTap records anything; the other callbacks are ignored.
        view.photoViewPagerListener = object : GestureListener2 {
            override fun onDisable() = Unit
            override fun onDoubleTap(z: Boolean) { reported += z }
            override fun onDragEnd() = Unit
            override fun onDragStart() = Unit
            override fun onEnable() = Unit
            override fun onSingleTap() = Unit
        }
        val zoom = PhotoStateChangedListener(view)
        val tap = SubsamplingScaleImageView.ORIGIN_DOUBLE_TAP_ZOOM

        zoom.onScaleChanged(view.doubleTapZoom / 2, tap)
        zoom.onScaleChanged(view.doubleTapZoom * 3 / 4, tap)
        zoom.onScaleChanged(view.doubleTapZoom, tap)
        // Each step of the zoom-in reports it again; none reports a zoom-out.
        assertEquals(listOf(true), reported.distinct())

        reported.clear()
        // Back at exactly the minimum scale, a quarter of doubleTapZoom.
        zoom.onScaleChanged(view.doubleTapZoom / 4, tap)
        assertEquals(false, reported.last())

        reported.clear()
        // A touch-driven change to half of doubleTapZoom reports nothing, although it is above the
        // minimum.
        zoom.onScaleChanged(view.doubleTapZoom / 2, SubsamplingScaleImageView.ORIGIN_TOUCH)
        assertEquals(emptyList<Boolean>(), reported)
    }
}
