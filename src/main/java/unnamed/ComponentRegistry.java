/*
 * Keeps one process-wide registry with two listener lists and ties ActivityMonitor's start and
 * stop to whether the active list is empty. addListener only records a listener, addActiveListener
 * may start the monitor, and removeListener drops a listener from both lists and may stop it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ComponentRegistry {

    public static final ComponentRegistry instance = new ComponentRegistry();
    /**
     * Listeners added only here never start or stop the monitor.
     */
    public final ArrayList listeners = new ArrayList();
    public final ArrayList activeListeners = new ArrayList();

    public static ComponentRegistry getInstance() {
        return instance;
    }

    public final void addListener(ComponentListener listener) {
        // No duplicate check, so the same listener can be added more than once.
        this.listeners.add(listener);
    }

    // Starts the monitor when the first active listener is added
    public final void addActiveListener(ComponentListener listener) {
        // Read before the add, so the monitor is started only on the change from empty to
        // non-empty.
        boolean hadListeners = this.hasActiveListeners();
        this.activeListeners.add(listener);
        if (!hadListeners) {
            ActivityMonitor.getInstance().start();
        }
    }

    // Stops the monitor once the last active listener is removed
    public final void removeListener(ComponentListener listener) {
        boolean hadListeners = this.hasActiveListeners();
        // ArrayList.remove drops only the first matching entry, so a listener added twice stays
        // active after one removal and the monitor keeps running.
        this.listeners.remove(listener);
        this.activeListeners.remove(listener);
        if (hadListeners && !this.hasActiveListeners()) {
            ActivityMonitor.getInstance().stop();
        }
    }

    public final Collection getListeners() {
        // Read-only view over the live list, so later adds and removals show through it.
        return Collections.unmodifiableCollection(this.listeners);
    }

    public final Collection getActiveListeners() {
        return Collections.unmodifiableCollection(this.activeListeners);
    }

    public final boolean hasActiveListeners() {
        return this.activeListeners.size() > 0;
    }
}
