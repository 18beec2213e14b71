/*
 * Caches one string preference under a fixed key, reading SharedPreferences at most once until a
 * write and writing through on every set.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class StoredStringPreference {
    public final PreferenceHolder preferences;
    public final String key;
    public boolean loaded;
    public String cachedValue;

    public StoredStringPreference(PreferenceHolder preferences, String key, String defValue) {
        Objects.requireNonNull(preferences);
        this.preferences = preferences;
        Preconditions3.checkNotEmpty(key);
        this.key = key;
    }

    public final String getValue() {
        // The loaded flag, not a null check, marks the cache as filled, so an absent key caches
        // null and is not read again.
        if (!this.loaded) {
            this.loaded = true;
            // The read default is null, so an absent key yields null.
            this.cachedValue = preferences.getPreferences().getString(key, null);
        }

        return this.cachedValue;
    }

    public final void setValue(String value) {
        final SharedPreferences.Editor editor = this.preferences.getPreferences().edit();
        editor.putString(this.key, value);
        editor.apply();
        // setValue does not set loaded, so a getValue after a set with no earlier get still reads
        // the preference, which SharedPreferences returns from memory after apply.
        this.cachedValue = value;
    }
}
