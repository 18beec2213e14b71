/*
 * Builds PreferenceMap instances. create and createMutable copy the given key-value pairs into a
 * new MutablePreferenceMap. createEmpty builds one with no pairs, passing true as the second
 * constructor argument where createMutable passes false.
 */
package unnamed;

import java.util.Arrays;

public abstract class PreferencesFactory {
    public static final PreferenceMap create(PreferenceMap.KeyValue... pairs) {
        // Returns the mutable map typed as PreferenceMap; the varargs array is copied before use.
        return createMutable(Arrays.copyOf(pairs, pairs.length));
    }

    public static final PreferenceMap createEmpty() {
        return new MutablePreferenceMap(null, true, 1, null);
    }

    public static final MutablePreferenceMap createMutable(PreferenceMap.KeyValue... pairs) {
        MutablePreferenceMap mutablePreferences = new MutablePreferenceMap(null, false, 1, null);
        mutablePreferences.putAll(Arrays.copyOf(pairs, pairs.length));
        return mutablePreferences;
    }
}
