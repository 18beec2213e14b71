/*
 * Frame layout that fills its parent, where -1 is MATCH_PARENT, and wraps one child view. Every
 * touch is shown to the interceptor, then passed on to the children, because interception always
 * returns false. removeAllViews also destroys any AdSignalsHost children, but only after they are
 * detached.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class TouchInterceptFrameLayout extends FrameLayout {

    public final DialogActionHandler2 interceptor;

    public TouchInterceptFrameLayout(Context context, View child, DialogActionHandler2 interceptor) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        addView(child);
        this.interceptor = interceptor;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        interceptor.handleTouch(event);
        return false;
    }

    @Override
    public final void removeAllViews() {
        int i;
        // Collected first because after super.removeAllViews getChildAt no longer reaches the
        // removed views.
        ArrayList arrayList = new ArrayList();
        for (i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof AdSignalsHost) {
                arrayList.add((AdSignalsHost) childAt);
            }
        }
        super.removeAllViews();
        int size = arrayList.size();
        for (i = 0; i < size; i++) {
            ((AdSignalsHost) arrayList.get(i)).destroy();
        }
    }
}
