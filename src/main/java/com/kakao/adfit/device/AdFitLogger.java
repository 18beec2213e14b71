package com.kakao.adfit.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * The ad SDK's log, written to the Android log under the tag "AdFit". Debug and verbose lines
 * are written only while that tag is loggable at DEBUG.
 */
public final class AdFitLogger {

    private static final String TAG = "AdFit";

    private AdFitLogger() {
    }

    private static volatile boolean debuggableApp;

    /** Called when the SDK starts: a debuggable app gets the debug and verbose lines too. */
    public static void init(Context context) {
        debuggableApp = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugEnabled() {
        return debuggableApp || Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void v(String message) {
        verbose(message);
    }

    public static void verbose(String message) {
        if (isDebugEnabled()) {
            Log.v(TAG, message);
        }
    }

    public static void d(String message) {
        debug(message);
    }

    public static void debug(String message) {
        if (isDebugEnabled()) {
            Log.d(TAG, message);
        }
    }

    public static void log(String message) {
        debug(message);
    }

    public static void i(String message) {
        info(message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void w(String message) {
        warning(message);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }

    public static void e(String message) {
        error(message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
