/*
 * Calls the target's updateFragmentMaxLifecycle with false on every lifecycle event, ignoring
 * which event arrived and which owner sent it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LayoutChangeListener implements LifecycleEventObserver {

    public final FragmentVisibilityUpdater target;

    public LayoutChangeListener(FragmentVisibilityUpdater target) {
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.target.updateFragmentMaxLifecycle(false);
    }
}
