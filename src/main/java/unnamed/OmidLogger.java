/*
 * Static helpers that write to Android's log under one tag. Most of them log only when
 * OmidSettings.debugEnabled is on and the message is non-empty.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public abstract class OmidLogger {
    private static final String LOG_TAG = "OMIDLIB";

    public static void debug(String msg) {
        if (OmidSettings.debugEnabled && !TextUtils.isEmpty(msg)) {
            Log.d(LOG_TAG, msg);
        }
    }

    public static void error(String msg, Exception e) {
        // Because && binds tighter than ||, a non-null exception is logged even when debugging is
        // off or the message is empty.
        if (OmidSettings.debugEnabled && !TextUtils.isEmpty(msg) || e != null) {
            Log.e(LOG_TAG, msg, e);
        }
    }

    public static void error(String msg) {
        if (OmidSettings.debugEnabled && !TextUtils.isEmpty(msg)) {
            Log.e(LOG_TAG, msg);
        }
    }

    public static void info(String str) {
        if (OmidSettings.debugEnabled && !TextUtils.isEmpty(str)) {
            Log.i(LOG_TAG, str);
        }
    }

    public static void warn(String str) {
        if (OmidSettings.debugEnabled && !TextUtils.isEmpty(str)) {
            Log.w(LOG_TAG, str);
        }
    }
}
