/*
 * Moves a drawer view partway toward its open position so that a strip edgeSize pixels wide shows
 * at the screen edge. It reads the gravity, the layout and the edge size from the callback and
 * slides the view returned for that gravity when the view sits further out than the target and is
 * unlocked. It then closes the view returned for the opposite gravity, and on the first such run
 * it sends a cancel event to every child.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class PeekDrawerRunnable implements Runnable {
    public final androidx.drawerlayout.widget.b dragCallback;

    public PeekDrawerRunnable(androidx.drawerlayout.widget.b callback) {
        this.dragCallback = callback;
    }

    @Override
    public void run() {
        androidx.drawerlayout.widget.b callback = this.dragCallback;
        DrawerLayout drawerLayout = callback.d;
        int edgeSize = callback.b.getEdgeSize();
        int gravity = callback.a;
        int target;
        int offset = 0;
        boolean shouldPeek = false;
        // Gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT; any other value takes the right-edge
        // branch.
        boolean leftEdge = gravity == 3;
        View view;
        if (leftEdge) {
            View leftDrawer = drawerLayout.c(3);
            if (leftDrawer != null) {
                // A left drawer that is closed sits at its negative width, so the target shows
                // only edgeSize pixels; for example, width 300 and edge 20 give a target left of
                // -280.
                offset = -leftDrawer.getWidth();
            }
            target = edgeSize + offset;
            view = leftDrawer;
        } else {
            View rightDrawer = drawerLayout.c(5);
            // On the right side, the target left is the layout width minus edgeSize; for example,
            // 1080 - 20 = 1060, so 20 pixels show.
            target = drawerLayout.getWidth() - edgeSize;
            view = rightDrawer;
        }
        // When there is no drawer view on that side, there is nothing to peek.
        if (view == null) {
            return;
        }
        // Peeks only when the view is further out than the target; a view already at or past the
        // target, whether partly or fully open, is left alone.
        if ((leftEdge && view.getLeft() < target) || (!leftEdge && view.getLeft() > target)) {
            shouldPeek = true;
        }
        // Lock mode 0 is LOCK_MODE_UNLOCKED, so a locked drawer is not moved.
        if (shouldPeek && drawerLayout.getDrawerLockMode(view) == 0) {
            DrawerLayout.a layoutParams = (DrawerLayout.a) view.getLayoutParams();
            callback.b.smoothSlideViewTo(view, target, view.getTop());
            layoutParams.b = true;
            // Invalidating triggers the redraw during which the slide advances.
            drawerLayout.invalidate();
            int otherGravity;
            if (gravity == 3) {
                otherGravity = 5;
            } else {
                otherGravity = 3;
            }
            // Only one side peeks at a time, so the view on the opposite side is closed.
            View otherDrawer = drawerLayout.c(otherGravity);
            if (otherDrawer != null) {
                drawerLayout.closeDrawer(otherDrawer);
            }
            // Cancel touches already in progress in the children, once
            if (!drawerLayout.q0) {
                long uptimeMillis = SystemClock.uptimeMillis();
                // Action 3 is ACTION_CANCEL, placed at the origin with no meta state. The same
                // event object goes to every child and is recycled after the loop, so children
                // must not keep it.
                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                int childCount = drawerLayout.getChildCount();
                int index = 0;
                while (true) {
                    if (index >= childCount) {
                        break;
                    }
                    drawerLayout.getChildAt(index).dispatchTouchEvent(cancelEvent);
                    index++;
                }
                cancelEvent.recycle();
                drawerLayout.q0 = true;
            }
        }
    }
}
