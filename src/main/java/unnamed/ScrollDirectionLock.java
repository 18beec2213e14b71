/*
 * Records where each drag begins and how far the tracked pointer has moved while the list is not
 * yet dragging. On the change from idle to dragging it compares that movement with the list's
 * scroll axis. It must be registered on the same RecyclerView both as an item touch listener and
 * as a scroll listener, because touch events fill dx and dy and scroll state changes read them. It
 * never consumes touches itself.
 */
package unnamed;

import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch and scroll listener of a RecyclerView that stops a drag which starts mostly across the
 * list's own scroll direction, so that a nested list only scrolls one way at a time.
 */
public final class ScrollDirectionLock extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener {
    /**
     * Mirrors the list's last reported scroll state; once the list is dragging, dx and dy stop
     * updating and keep the movement that began the drag.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * Stays -1 until the first ACTION_DOWN; findPointerIndex then returns -1 and moves are
     * ignored.
     */
    private int scrollPointerId = -1;
    private int initialTouchX;
    private int initialTouchY;
    private int dx;
    private int dy;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scrollPointerId = e.getPointerId(0);
                initialTouchX = Math.round(e.getX());
                initialTouchY = Math.round(e.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = e.getActionIndex();
                // A newly pressed finger becomes the tracked pointer and resets the start point,
                // so the check follows the latest finger.
                scrollPointerId = e.getPointerId(index);
                initialTouchX = Math.round(e.getX(index));
                initialTouchY = Math.round(e.getY(index));
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = e.findPointerIndex(scrollPointerId);
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = Math.round(e.getX(index)) - initialTouchX;
                    dy = Math.round(e.getY(index)) - initialTouchY;
                }
                break;
            }
            default:
                break;
        }
        // Returning false lets the list and its children handle every event as usual.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int oldState = scrollState;
        scrollState = newState;
        // Only a drag that starts from rest is judged; a drag that takes over a settling scroll,
        // and every other state change, passes through.
        if (oldState != RecyclerView.SCROLL_STATE_IDLE || newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        boolean horizontal = layoutManager.canScrollHorizontally();
        boolean vertical = layoutManager.canScrollVertically();
        // A list that scrolls on both axes or on neither is left alone. Example: a horizontal list
        // with dx 3 and dy 12 is stopped, since the finger moved mostly vertically; with dx 12 and
        // dy 3 it keeps scrolling.
        if (horizontal != vertical
                && ((horizontal && Math.abs(dy) > Math.abs(dx)) || (vertical && Math.abs(dx) > Math.abs(dy)))) {
            recyclerView.stopScroll();
        }
    }
}
