/*
 * Attach-state listener that, each time a view it watches is attached to a window, registers
 * itself for that view's global layout callbacks. The layout and detach callbacks have empty
 * bodies.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

public final class ViewAttachListener implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    public final WeakHashMap observedViews = new WeakHashMap();

    @Override
    public void onGlobalLayout() {
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // The observer is fetched at attach time, since an attached view's tree observer belongs
        // to its window.
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
