/*
 * Turns fling gestures into paging steps. When the handler is not cancelled and the fling's
 * stronger velocity lies on the handler's primary axis, it sends Next or Previous to the handler's
 * scroll callback. The other gesture callbacks only report their events as consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class PagerFlingListener implements GestureDetector.OnGestureListener {
    public final IndirectPointerEventHandler host;

    public PagerFlingListener(IndirectPointerEventHandler handler) {
        this.host = handler;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        IndirectPointerEventHandler handler = this.host;
        if (!handler.cancelled) {
            int primaryAxis = handler.getPrimaryDirectionalMotionAxis_nZO2Niw();
            DirectionalMotionAxisCompanion companion = DirectionalMotionAxis.Companion;
            if (DirectionalMotionAxis.equals_impl0(primaryAxis, companion.getX_nZO2Niw())) {
                // Example on the X axis: velocityX 1200 with velocityY -300 gives Next, and
                // velocityX -800 with velocityY 100 gives Previous. When both magnitudes are
                // equal, nothing is sent.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    int direction = velocityX > 0.0f
                            ? FlingDirection.Companion.getNext_dhqQ_8s()
                            : FlingDirection.Companion.getPrevious_dhqQ_8s();
                    handler.scrollCallback.invoke(FlingDirection.box_impl(direction));
                    return true;
                }
            } else if (DirectionalMotionAxis.equals_impl0(
                    handler.getPrimaryDirectionalMotionAxis_nZO2Niw(),
                    companion.getY_nZO2Niw()
            )) {
                // The Y axis follows the same rule, so a positive vertical velocity maps to Next.
                if (Math.abs(velocityY) > Math.abs(velocityX)) {
                    int direction = velocityY > 0.0f
                            ? FlingDirection.Companion.getNext_dhqQ_8s()
                            : FlingDirection.Companion.getPrevious_dhqQ_8s();
                    handler.scrollCallback.invoke(FlingDirection.box_impl(direction));
                }
            }
        }
        // Returns true even when no direction was sent, including when the handler is cancelled or
        // the fling ran along the other axis.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }

    @Override
    public boolean onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
