/*
 * Reads typed flag values from SharedPreferences and tolerates values stored under another type.
 * Each getter first tries the requested type, and on ClassCastException retries the same key in
 * string or int form.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SharedPrefsFlagStore implements FlagProvider2 {
    public final SharedPreferences prefs;

    public SharedPrefsFlagStore(FlagContext context, SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public final Boolean getBoolean(String name, boolean def) {
        SharedPreferences sharedPreferences = this.prefs;

        try {
            return sharedPreferences.getBoolean(name, def);
        } catch (ClassCastException ignored) {
        }

        // A flag stored as a string is parsed: "true" in any case gives true, and anything else
        // gives false.
        return Boolean.valueOf(sharedPreferences.getString(name, String.valueOf(def)));
    }

    @Override
    public final Long getLong(String name, long def) {
        SharedPreferences sharedPreferences = this.prefs;

        try {
            return Long.valueOf(sharedPreferences.getLong(name, def));
        } catch (ClassCastException ignored) {
        }

        // Falls back to an int-stored value; the default is narrowed to int, so a default of
        // 5000000000 becomes 705032704 here.
        return Long.valueOf((long) sharedPreferences.getInt(name, (int) def));
    }

    @Override
    public final Double getDouble(String name, double def) {
        SharedPreferences sharedPreferences = this.prefs;

        try {
            // Doubles are stored as floats, so precision beyond float is lost: 0.1 comes back as
            // 0.10000000149011612.
            return Double.valueOf((double) sharedPreferences.getFloat(name, (float) def));
        } catch (ClassCastException ignored) {
        }

        // A stored string that is not numeric makes parseDouble throw NumberFormatException.
        return Double.valueOf(Double.parseDouble(sharedPreferences.getString(name, String.valueOf(def))));
    }

    @Override
    public final String getString(String name, String def) {
        return prefs.getString(name, def);
    }
}
