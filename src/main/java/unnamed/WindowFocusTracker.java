/*
 * Singleton focus tracker that pushes a focus flag to every registered listener's focus handler
 * and reports focus when any active listener's view has window focus.
 */
package unnamed;

import android.view.View;

import java.util.Collection;
import java.util.Iterator;

public final class WindowFocusTracker extends FocusTrackerBase {
    public static final WindowFocusTracker INSTANCE = new WindowFocusTracker();
    public static final WindowFocusTracker getInstance() {
        return INSTANCE;
    }
    @Override
    public final void propagateFocus(boolean z) {
        Iterator<ComponentListener> it = ((Collection<ComponentListener>) ComponentRegistry.getInstance().getListeners()).iterator();
        while (it.hasNext()) {
            ComponentListener next = it.next();
            next.getFocusHandler().setFocus(z);
        }
    }

    @Override
    public final boolean hasFocus() {
        Collection<ComponentListener> activeListeners = (Collection<ComponentListener>) ComponentRegistry.getInstance().getActiveListeners();
        Iterator<ComponentListener> it = activeListeners.iterator();
        while (it.hasNext()) {
            View view = it.next().getView();
            // Listeners with no view are skipped; the result is true at the first view with window
            // focus and false for an empty active set.
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
