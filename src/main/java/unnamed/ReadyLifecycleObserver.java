/*
 * Lifecycle observer whose readiness check always reports true; it passes the mode data and
 * view-state source to its base unchanged.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class ReadyLifecycleObserver extends LifecycleObserverBase {

    public ReadyLifecycleObserver(LiveData mode, ViewStateSource source) {
        super(mode, source);
    }

    @Override
    public final boolean isReady() {
        return true;
    }
}
