/*
 * Checks the frame that getSoftInputWindowFrame writes into the Rect it is given. For a view in a
 * shown full-screen window, the frame is a zero-height line at the bottom of the window's visible
 * frame, spanning its width. A view in no window gives an empty frame.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SoftInputWindowUtilsTest {
    @Test
    fun aFullScreenWindowGivesTheLineAtTheBottomOfItsVisibleFrame() {
        // visible() attaches the activity's window, so the view gets a real visible display frame.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().visible().get()
        val view = View(activity)
        activity.setContentView(view)
        val visible = Rect().also { view.getWindowVisibleDisplayFrame(it) }

        val frame = Rect()
        SoftInputWindowUtils.getSoftInputWindowFrame(view, frame)

        assertEquals(Rect(0, visible.bottom, visible.right, visible.bottom), frame)
        // This rules out a zero frame, which would make the equality above hold for any result.
        assertTrue(visible.bottom > 0)
    }

    @Test
    fun aViewOutOfAnyWindowGivesAnEmptyFrame() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // The Rect starts non-empty, so the call must clear it rather than leave it alone.
        val frame = Rect(1, 2, 3, 4)
        SoftInputWindowUtils.getSoftInputWindowFrame(View(activity), frame)
        assertTrue(frame.isEmpty)
    }
}
