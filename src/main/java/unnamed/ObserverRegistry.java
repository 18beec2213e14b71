/*
 * Shared registry, reached through INSTANCE, that keeps a registered list and an active list of
 * observers and drives AppStateMonitor from the active one. The monitor is started when the active
 * list goes from empty to non-empty, and it is stopped when unregister empties it. register adds
 * only to the registered list, so markActive has to be called separately.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ObserverRegistry {
    public final ArrayList registered = new ArrayList();
    public final ArrayList active = new ArrayList();

    public static final ObserverRegistry INSTANCE = new ObserverRegistry();

    public void register(Observer observer) {
        registered.add(observer);
    }

    public static ObserverRegistry getInstance() {
        return INSTANCE;
    }

    public Collection<Observer> getRegistered() {
        // Returns read-only views, so callers see later changes to the lists but cannot modify
        // them.
        return Collections.unmodifiableCollection(registered);
    }

    public Collection<Observer> getActive() {
        return Collections.unmodifiableCollection(active);
    }

    public void unregister(Observer observer) {
        boolean hadVisibleActivity = hasActive();
        registered.remove(observer);
        // ArrayList.remove drops a single occurrence. An observer marked active twice therefore
        // stays active after one unregister, and the monitor keeps running.
        active.remove(observer);
        if (hadVisibleActivity) {
            if (!hasActive()) {
                AppStateMonitor.getInstance().stop();
            }
        }
    }

    public void markActive(Observer observer) {
        boolean hadHiddenApp = hasActive();
        active.add(observer);
        if (!hadHiddenApp) {
            AppStateMonitor.getInstance().start();
        }
    }

    public boolean hasActive() {
        return active.size() > 0;
    }
}
