/*
 * Waits for the watched view to be attached or detached, and on whichever comes first inserts the
 * child view at index 0 of the parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class DeferredViewAdder implements View.OnAttachStateChangeListener {
    public final ViewGroup parent;
    public final ChildView view;

    public DeferredViewAdder(ViewGroup parent, ChildView view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        parent.addView(this.view, 0);
        // Removing the listener from the view that fired it keeps the insert from repeating for
        // that view.
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        parent.addView(this.view, 0);
        view.removeOnAttachStateChangeListener(this);
    }
}
