/*
 * Callback pair that reports either an exception or a reached persisted installation entry; each
 * method returns a boolean.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface StateCallback2 {
    boolean onException(final Exception exception);
    
    boolean onStateReached(final PersistedInstallationEntry entry);
}
