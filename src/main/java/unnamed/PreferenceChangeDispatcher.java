/*
 * Forwards each SharedPreferences change to every handler in a shared registry, adding the
 * preferences name this dispatcher was built for. The loop holds the registry's lock, so code that
 * also synchronizes on the registry cannot change the list mid-iteration.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class PreferenceChangeDispatcher implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ListenerRegistry listeners;
    public final String prefsName;

    public PreferenceChangeDispatcher(ListenerRegistry registry, String prefsName) {
        // A null registry fails here with NullPointerException; prefsName is stored unchecked.
        Objects.requireNonNull(registry);
        this.listeners = registry;
        this.prefsName = prefsName;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        ListenerRegistry registry = this.listeners;
        synchronized (registry) {
            // Each entry must be a PreferenceChangeHandler, or the cast throws and later handlers
            // miss the change.
            Iterator it = ((ArrayList) registry.entries).iterator();
            while (it.hasNext()) {
                ((PreferenceChangeHandler) ((RegisteredListener) it.next())).onPreferenceChanged(sharedPreferences, this.prefsName, key);
            }
        }
    }
}
