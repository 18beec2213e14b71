/*
 * Settings source that reads the stored flag configuration string from SharedPreferences,
 * returning "{}" when no value is stored.
 */
package unnamed;

import android.content.SharedPreferences;

public final class FlagConfigSource implements SettingsSource {
    public final SharedPreferences preferences;

    public FlagConfigSource(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    @Override
    public final Object read() {
        return this.preferences.getString("flag_configuration", "{}");
    }
}
