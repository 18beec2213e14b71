/*
 * Keeps one NavBackStackEntry in a shared list while the observed lifecycle is started. ON_START
 * adds the entry if it is absent, and ON_STOP removes it. The retain flag makes every event re-add
 * the entry first.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import androidx.navigation.NavBackStackEntry;

public final class LifecycleListener3 implements LifecycleEventObserver {
    public final boolean retain;
    public final List listeners;
    public final NavBackStackEntry listener;

    public LifecycleListener3(
        boolean retain,
        List listeners,
        NavBackStackEntry listener
    ) {
        this.retain = retain;
        this.listeners = listeners;
        this.listener = listener;
    }

    @Override
    public final void onStateChanged(LifecycleOwner provider, Lifecycle.Event event) {
        NavBackStackEntry listener = this.listener;
        List listenerList = this.listeners;
        // With retain set, ON_STOP still removes the entry, because the removal runs after this
        // add in the same call. A following event such as ON_DESTROY puts it back.
        if (retain && !listenerList.contains(listener)) {
            listenerList.add(listener);
        }
        // The contains check keeps the entry from being listed twice.
        if (event == Lifecycle.Event.ON_START && !listenerList.contains(listener)) {
            listenerList.add(listener);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            // remove drops only the first match and does nothing if the entry is absent.
            listenerList.remove(listener);
        }
    }

}
