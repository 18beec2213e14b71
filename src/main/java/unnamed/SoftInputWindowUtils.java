/*
 * Computes a zero-height rectangle at the bottom of the window's visible display frame. This
 * happens only when the view is attached and its root view sits at screen origin and matches the
 * display's real size; otherwise outRect is emptied.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public abstract class SoftInputWindowUtils {
    public static final void getSoftInputWindowFrame(View view, Rect outRect) {
        view.getClass();
        outRect.getClass();
        if (view.isAttachedToWindow()) {
            int[] windowLocation = new int[2];
            view.getRootView().getLocationOnScreen(windowLocation);
            if (windowLocation[0] == 0 && windowLocation[1] == 0) {
                Point point = new Point();
                view.getDisplay().getRealSize(point);
                if (view.getRootView().getWidth() == point.x && view.getRootView().getHeight() == point.y) {
                    view.getWindowVisibleDisplayFrame(outRect);
                    int bottom = outRect.bottom;
                    // Example: a visible frame (0, 0, 1080, 1500) becomes (0, 1500, 1080, 1500).
                    outRect.set(0, bottom, outRect.right, bottom);
                    return;
                }
            }
        }
        outRect.setEmpty();
    }
}
