/*
 * Checks that the direction lock stops a RecyclerView drag that runs across the list's orientation
 * and lets a drag along it go on. dragOn feeds the lock a down event and a move, then the dragging
 * state, and counts stopScroll calls. The second test installs the lock through the helper and
 * drives the list with real touch events.
 */
package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScrollDirectionLockTest {
    /**
     * Counts each stopScroll call and still runs the normal stop.
     */
    private class CountingRecyclerView : RecyclerView(RuntimeEnvironment.getApplication()) {
        var stops = 0
        override fun stopScroll() {
            stops++
            super.stopScroll()
        }
    }

    private fun event(action: Int, x: Float, y: Float): MotionEvent =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)

    private fun dragOn(orientation: Int, dx: Float, dy: Float): Int {
        val list = CountingRecyclerView()
        list.layoutManager = LinearLayoutManager(list.context, orientation, false)
        val lock = ScrollDirectionLock()
        lock.onInterceptTouchEvent(list, event(MotionEvent.ACTION_DOWN, 100f, 100f))
        lock.onInterceptTouchEvent(list, event(MotionEvent.ACTION_MOVE, 100f + dx, 100f + dy))
        // The count is reset here so that only stops caused by the state change below are counted,
        // not any made while the touch events were fed in.
        list.stops = 0
        lock.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING)
        return list.stops
    }

    @Test
    fun aDragAcrossTheListIsStoppedAndADragAlongItGoesOn() {
        // On a vertical list, 60 sideways and 10 down runs across the list, so the drag is stopped
        // once. The horizontal cases mirror this.
        assertEquals(1, dragOn(RecyclerView.VERTICAL, 60f, 10f))
        assertEquals(0, dragOn(RecyclerView.VERTICAL, 10f, 60f))
        assertEquals(1, dragOn(RecyclerView.HORIZONTAL, 10f, 60f))
        assertEquals(0, dragOn(RecyclerView.HORIZONTAL, 60f, 10f))
    }

    @Test
    fun theHelperLetsAListStopADiagonalDragThatIsMostlySideways() {
        val list = CountingRecyclerView()
        list.layoutManager = LinearLayoutManager(list.context, RecyclerView.VERTICAL, false)
        RecyclerViewScrollUtils.enforceSingleScrollDirection(list)
        list.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100f, 100f))
        list.stops = 0
        // A move of 120 right and 60 down leans sideways on a vertical list. The drag the list
        // starts is stopped at once, so it stays idle.
        list.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 220f, 160f))
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.scrollState)
        assertEquals(1, list.stops)
    }
}
