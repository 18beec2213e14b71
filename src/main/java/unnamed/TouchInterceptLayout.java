/*
 * Layout that forwards touch events to a gesture handler while leaving them for its children, with
 * the handler configured from the package name and two values at construction.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {

    public final DialogActionHandler2 gestureHandler;
    public boolean interceptDisabled;

    public TouchInterceptLayout(Context context, String packageName, String str, String str2) {
        super(context);
        this.gestureHandler = new DialogActionHandler2(context, packageName);
        this.gestureHandler.setPrimaryValue(str);
        this.gestureHandler.setSecondaryValue(str2);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Setting interceptDisabled stops forwarding to the handler but does not change what the
        // children receive.
        if (!this.interceptDisabled) {
            this.gestureHandler.handleTouchEvent(motionEvent);
        }
        // Always returns false, so the layout only observes events and never takes them from its
        // children.
        return false;
    }
}
