/*
 * Watches touches on a RecyclerView and reports horizontal drags of more than 16 pixels to a swipe
 * callback. It tracks one active pointer and its starting x: a down or a new pointer going down
 * resets both, a move compares the current x with the start, and an up, a pointer going up or
 * scrolling coming to rest clears the start. The callback's boolean becomes the interception
 * result, and onTouchEvent does nothing with intercepted events.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class SwipeTouchInterceptor
extends RecyclerView.OnScrollListener
implements RecyclerView.OnItemTouchListener {
    public static final int $stable = 8;
    public final SwipeGestureCallback swipeListener;
    public final int swipeThreshold;
    /**
     * A value of 0 means no start is recorded, and the next move supplies one.
     */
    public float startX;
    /**
     * This holds -1 until the first down records a pointer.
     */
    public int activePointerId;

    public SwipeTouchInterceptor(SwipeGestureCallback swipeGestureCallback) {
        // getClass serves as a null check on the callback.
        swipeGestureCallback.getClass();
        this.swipeListener = swipeGestureCallback;
        this.swipeThreshold = 16;
        this.activePointerId = -1;
    }

    public final SwipeGestureCallback getViewPagerSwipe() {
        return this.swipeListener;
    }

    /**
     * This clears only the start; the tracked pointer stays.
     */
    public final void initValue() {
        this.startX = 0.0f;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        recyclerView.getClass();
        motionEvent.getClass();
        int actionMasked = motionEvent.getActionMasked();
        // ACTION_DOWN (0) records the first pointer and its x and never intercepts.
        if (actionMasked == 0) {
            this.activePointerId = motionEvent.getPointerId(0);
            this.startX = motionEvent.getX();
            return false;
        }
        // ACTION_MOVE (2) measures the drag of the tracked pointer.
        if (actionMasked == 2) {
            int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
            // A negative index means the tracked pointer is not in this event, so the move is
            // ignored.
            if (pointerIndex >= 0) {
                if (this.startX == 0.0f) {
                    this.startX = motionEvent.getX(pointerIndex);
                }
                // A drag to the right of more than 16 calls swipeToLeft; for example, start 100
                // and x 120 give 20.
                if (motionEvent.getX(pointerIndex) - this.startX > this.swipeThreshold) {
                    return this.swipeListener.swipeToLeft(motionEvent.getX(pointerIndex), motionEvent.getY(pointerIndex));
                }
                // A drag to the left beyond -16 calls swipeToRight; for example, start 100 and x
                // 80 give -20.
                if (motionEvent.getX(pointerIndex) - this.startX < -this.swipeThreshold) {
                    return this.swipeListener.swipeToRight(motionEvent.getX(pointerIndex), motionEvent.getY(pointerIndex));
                }
            }
            return false;
        }
        // ACTION_POINTER_DOWN (5) makes the new pointer the tracked one and uses its x as the
        // start.
        if (actionMasked == 5) {
            int actionIndex = motionEvent.getActionIndex();
            this.activePointerId = motionEvent.getPointerId(actionIndex);
            this.startX = motionEvent.getX(actionIndex);
            return false;
        }
        // ACTION_UP (1) or ACTION_POINTER_UP (6) clears the start but keeps the pointer id.
        if (actionMasked == 1 || actionMasked == 6) {
            this.startX = 0.0f;
        }
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean bl) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int n) {
        recyclerView.getClass();
        // SCROLL_STATE_IDLE (0) clears the start so the next drag is measured from a fresh point.
        if (n == 0) {
            this.startX = 0.0f;
        }
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        recyclerView.getClass();
        motionEvent.getClass();
    }
}
