package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Notified when its owner has been recreated.
 */
public interface RecreatedListener {
    /**
     * Receives the owner that was recreated, each time it happens.
     */
    void onRecreated(SavedStateRegistryOwner owner);
}
