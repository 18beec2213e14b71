/*
 * Static helpers that read and write single values in the app's "<package>_preferences" file by
 * key, reopening the file through getPreferences on every call. Each put or remove opens its own
 * editor and ends with apply, so the write is queued rather than finished when the method returns,
 * and separate calls are never grouped into one batch. A getter returns the given default when the
 * key holds nothing.
 */
package net.daum.android.cafe.util.setting;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Single values kept in the app's default preferences file (the one PreferenceManager reads:
 * "<package>_preferences"), by key.
 */
public final class SharedPreferenceUtil {

    /**
     * Private because the class holds only static helpers and is never instantiated.
     */
    private SharedPreferenceUtil() {
    }

    private static SharedPreferences getPreferences(Context context) {
        // Builds the same file name as SharedPreferenceManager, so both see the same values; for a
        // package a.b the file is a.b_preferences.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The stored string, or null when the key has none. */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getPreferences(context).getLong(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void put(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void put(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static void put(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    public static void put(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void remove(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }
}
