/*
 * Callback that receives the preferences, the changed key and its value as a String.
 */
package unnamed;

import android.content.SharedPreferences;

public interface PreferenceValueListener {
    void onPreferenceChanged(SharedPreferences sharedPref, String key, String value);
}
