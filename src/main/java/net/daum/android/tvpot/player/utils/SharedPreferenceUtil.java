/*
 * Opens the app-private SharedPreferences file named by sharedKey, so the same key always reaches
 * the same stored values.
 */
package net.daum.android.tvpot.player.utils;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.NonNull;

public final class SharedPreferenceUtil {

    public static SharedPreferences getSharedPref(@NonNull Context context, @NonNull String sharedKey) {
        return context.getSharedPreferences(sharedKey, Context.MODE_PRIVATE);
    }
}
