package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a fling into a direction code and a time value, and passes both to the ServiceBundle only
 * when that code equals the bundle's getFlingDirection. Every callback returns false, so the
 * detector never sees an event as consumed here. onFling is synchronized on this instance.
 */
public final class FlingListener implements GestureDetector.OnGestureListener {
    public final ServiceBundle listener;
    public final GestureState2 state;

    public FlingListener(ServiceBundle listener, GestureState2 state) {
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public final synchronized boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        ServiceBundle l = listener;
        if (l != null) {
            // mask stays -1 only when both velocities are zero; such a fling reaches handleFling
            // only if getFlingDirection also returns -1.
            int mask = -1;
            int velocitySource = 0;
            float absVX = Math.abs(velocityX);
            float absVY = Math.abs(velocityY);
            // The horizontal axis wins only when strictly faster. Equal magnitudes go to the
            // vertical branch. Codes: 1 for positive x velocity, 2 for negative x, 8 for positive
            // y, 4 for negative y.
            if (absVX > absVY) {
                if (velocityX > 0.0f) {
                    // Distance divided by velocity in pixels per second, times 1000, gives
                    // milliseconds, truncated by the cast. For example, 300 px at 1500 px/s yields
                    // 200.
                    velocitySource = (int)((e2.getX() - e1.getX()) / velocityX * 1000.0f);
                    mask = 1;
                } else if (velocityX < 0.0f) {
                    velocitySource = (int)((e2.getX() - e1.getX()) / velocityX * 1000.0f);
                    mask = 2;
                }
            } else if (velocityY > 0.0f) {
                velocitySource = (int)((e2.getY() - e1.getY()) / velocityY * 1000.0f);
                mask = 8;
            } else if (velocityY < 0.0f) {
                velocitySource = (int)((e2.getY() - e1.getY()) / velocityY * 1000.0f);
                mask = 4;
            }
            // A fling in any other direction is ignored, and the method still returns false.
            if (mask == l.getFlingDirection()) {
                l.handleFling(state.getFlingTarget(), velocitySource);
            }
        }
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        synchronized (this) {
        }
        return false;
    }
}
