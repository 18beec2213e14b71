/*
 * Reads the stored app settings JSON string from SharedPreferences, returning the literal "{}"
 * when the key has never been written.
 */
package unnamed;

import android.content.SharedPreferences;

public final class AppSettingsSource implements SettingsSource {

    public final SharedPreferences preferences;

    public AppSettingsSource(SharedPreferences sharedPreferences) {
        preferences = sharedPreferences;
    }

    @Override
    public final Object getAppSettingsJson() {
        return preferences.getString("app_settings_json", "{}");
    }

}
