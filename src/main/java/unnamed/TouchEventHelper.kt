package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

object TouchEventHelper {
    /** Sends the view one synthetic touch event with the given action at (x, y). */
    @JvmStatic
    fun obtainTouchEvent(x: Float, y: Float, action: Int, view: View) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
}
