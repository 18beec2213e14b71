package net.daum.android.cafe.util.setting;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's default preferences (the same file SharedPreferenceUtil uses). Writes
 * are batched: call updateStart, then the setters or remove, then updateFinish to apply them.
 */
public class SharedPreferenceManager {
    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public SharedPreferenceManager(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public boolean getBooleanPref(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String getStringPref(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /** Opens a batch of writes. */
    public void updateStart() {
        editor = preferences.edit();
    }

    public void setBooleanPref(String key, boolean value) {
        editor().putBoolean(key, value);
    }

    public void setStringPref(String key, String value) {
        editor().putString(key, value);
    }

    public void remove(String key) {
        editor().remove(key);
    }

    /** Applies the batch opened by updateStart. */
    public void updateFinish() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    private SharedPreferences.Editor editor() {
        // A write without updateStart still lands, in a batch of its own that updateFinish applies.
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }
}
