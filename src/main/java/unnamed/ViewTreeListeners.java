/*
 * Helpers that register global-layout and scroll-changed listeners. Each helper hands the view and
 * the listener to its own attacher object and calls attach.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewTreeListeners {
    public static final void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        new GlobalLayoutListenerAttacher(view, onGlobalLayoutListener).attach();
    }

    public static final void addScrollChangedListener(View view, ViewTreeObserver.OnScrollChangedListener onScrollChangedListener) {
        new ScrollChangedListenerAttacher(view, onScrollChangedListener).attach();
    }
}
