/*
 * Calls the watcher's callback when a changed preference key is listed in watchedKeys and the new
 * value is in that key's set. For example, with {"theme" → {"dark"}}, changing theme to "dark"
 * calls onChange, while changing it to "light" or changing any other key does nothing.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public final class PreferenceChangeListener4 implements PreferenceValueListener {
    public final PreferenceWatcher watcher;
    public final Map watchedKeys;

    public PreferenceChangeListener4(PreferenceWatcher watcher, Map watchedKeys) {
        this.watcher = watcher;
        this.watchedKeys = watchedKeys;
    }

    @Override
    public final void onPreferenceChanged(SharedPreferences sharedPreferences, String key, String value) {
        PreferenceWatcher watcher = this.watcher;
        watcher.getClass();
        Map watchedKeys = this.watchedKeys;
        // containsKey is checked first, so get never returns null for the cast set here.
        if (watchedKeys.containsKey(key) && ((Set) watchedKeys.get(key)).contains(value)) {
            watcher.callback.onChange();
        }
    }
}
