package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.futuremind.fastscroll.FastScroller;

/**
 * Drives a FastScroller from touches on its handle, keeping all drag state in the scroller's own
 * fields. A press stores the start positions and notifies the grab callback. Each move turns the
 * finger position into a fraction along the track and scrolls there. A release clears the stored
 * positions and notifies the release callback. A move only works from offsets recorded by a
 * preceding press.
 */
public final class FastScrollerTouchListener implements View.OnTouchListener {
    public final FastScroller scroller;

    public FastScrollerTouchListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        FastScroller scroller = this.scroller;
        // Keeps parent views, such as the list being scrolled, from taking over the gesture while
        // the handle is dragged.
        scroller.requestDisallowInterceptTouchEvent(true);
        // Action 0 is ACTION_DOWN. It stores the raw screen position in n0 and o0, and the touch
        // position inside the handle in q0 and p0.
        if(event.getAction() == 0) {
            FastScrollerCallback callback = scroller.m0;
            if(callback != null) {
                callback.onHandleGrabbed();
            }
            scroller.l0 = true;
            scroller.n0 = event.getRawX();
            scroller.o0 = event.getRawY();
            scroller.q0 = event.getX();
            scroller.p0 = event.getY();
            return true;
        }
        if(event.getAction() == 2) {
            scroller.l0 = true;
            float offset;
            int trackSize;
            int handleSize;
            if(scroller.isVertical()) {
                // The handle's screen position plus the stored grab offset is subtracted from the
                // finger position. For example, an offset of 450 px on a 1000 px track with a 100
                // px handle gives 450 / (1000 - 100) = 0.5.
                offset = event.getRawY() - (ViewPositionUtils.getViewRawY(scroller.d0) + scroller.p0);
                trackSize = scroller.getHeight();
                handleSize = scroller.d0.getHeight();
            }
            else {
                offset = event.getRawX() - (ViewPositionUtils.getViewRawX(scroller.d0) + scroller.q0);
                trackSize = scroller.getWidth();
                handleSize = scroller.d0.getWidth();
            }
            float position = offset / (trackSize - handleSize);
            float deltaX = event.getRawX() - scroller.n0;
            float deltaY = event.getRawY() - scroller.o0;
            boolean vertical = scroller.isVertical();
            View handle = scroller.d0;
            // The scroller moves only when the travel from the press point differs from half the
            // handle length by more than 2 px. With a 100 px handle, a vertical travel of 51 px
            // gives |51 - 50| = 1, which is ignored.
            if(vertical ? Math.abs(deltaY - handle.getHeight() / 2) > 2.0f : Math.abs(deltaX - handle.getWidth() / 2) > 2.0f) {
                scroller.setScrollerPosition(position);
                FastScroller.a(scroller, position);
            }
            return true;
        }
        // Action 1 is ACTION_UP. It ends the drag and zeroes all four stored positions.
        if(event.getAction() == 1) {
            scroller.l0 = false;
            FastScrollerCallback callback = scroller.m0;
            if(callback != null) {
                callback.onHandleReleased();
            }
            scroller.n0 = 0.0f;
            scroller.o0 = 0.0f;
            scroller.q0 = 0.0f;
            scroller.p0 = 0.0f;
            return true;
        }
        // Other actions, such as cancel, are not consumed and leave the drag fields as they are.
        return false;
    }
}
