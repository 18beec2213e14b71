/*
 * Reacts to preference changes by calling getPushRegistrar(false), but only when the changed key
 * maps to a set that contains the new value.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public final class PreferenceChangeListener2 implements PreferenceChangeHandler {
    public final Map keyToValues;

    public PreferenceChangeListener2(Map map) {
        this.keyToValues = map;
    }

    @Override
    public final void onPreferenceChanged(SharedPreferences sharedPreferences, String key, String value) {
        Map map = this.keyToValues;
        // For example, with "a" mapped to {"x"}, the change ("a","x") triggers the call, while
        // ("a","y") and ("b","x") do not.
        if(map.containsKey(key) && ((Set)map.get(key)).contains(value)) {
            ServiceLocator.getClock().getReporter().getPushRegistrar(false);
        }
    }
}
