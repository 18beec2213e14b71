/*
 * Wraps android.util.Log with a default tag. Debug, info and warn output only appears when the
 * library version string contains "SNAPSHOT" and the switch set by setIsLoggable is on, while
 * error always logs. The shorter overloads at each level fill in the default tag and a null
 * throwable, then call the three-argument form. formatMSec turns a millisecond count into
 * hours:minutes:seconds text for log messages.
 */
package net.daum.mf.login.impl;

import android.util.Log;

import net.daum.mf.login.MobileLoginLibrary;

/**
 * Login Sdk for Android Logging class
 */
public class Logging {

    private static final String LOG_TAG = "AndroidLoginLibrary";

    /**
     * Starts as true, so the version check alone decides output until setIsLoggable(false) is
     * called.
     */
    private static boolean isLoggable = true;

    private Logging() {

    }

    public static void debug(String message) {
        debug(LOG_TAG, message, null);
    }

    public static void debug(String tag, String message) {
        debug(tag, message, null);
    }

    public static void debug(String message, Throwable throwable) {
        debug(LOG_TAG, message, throwable);
    }

    public static void debug(String tag, String message, Throwable throwable) {
        if (isLoggable()) {
            Log.d(tag, message, throwable);
        }
    }

    private static boolean isLoggable() {
        // The library version is read on every call, so changing the flag or the version affects
        // the very next message.
        return MobileLoginLibrary.getInstance().getVersion().contains("SNAPSHOT") && isLoggable;
    }

    public static void setIsLoggable(boolean isLoggable) {
        Logging.isLoggable = isLoggable;
    }

    public static String formatMSec(long msec) {
        StringBuilder sb = new StringBuilder();

        // Starts at one hour in milliseconds and is divided by 60 twice. For example, 3,723,000 ms
        // gives 1, then remainder 123,000 / 60,000 = 2, then 3,000 / 1,000 = 3, so the result is
        // "1:2:3".
        long divide = 1000 * 60 * 60;
        for (int i = 0; i < 3; i++) {
            // The long division already truncates, so every field is a whole count. Fields have no
            // zero padding, hours have no upper limit, and milliseconds under one second are
            // dropped.
            sb.append(Math.round(msec / divide));
            msec = msec % divide;
            if (i < 2) {
                sb.append(":");
                divide = divide / 60;
            }
        }
        return sb.toString();
    }

    public static void error(String msg) {
        error(LOG_TAG, msg, null);
    }

    public static void error(String tag, String msg) {
        error(tag, msg, null);
    }

    public static void error(String msg, Throwable throwable) {
        error(LOG_TAG, msg, throwable);
    }

    public static void error(String tag, String message, Throwable throwable) {
        // Not gated by isLoggable, so errors are logged in every build.
        Log.e(tag, message, throwable);
    }

    public static void info(String msg) {
        info(LOG_TAG, msg, null);
    }

    public static void info(String tag, String msg) {
        info(tag, msg, null);
    }

    public static void info(String msg, Throwable throwable) {
        info(LOG_TAG, msg, throwable);
    }

    public static void info(String tag, String message, Throwable throwable) {
        if (isLoggable()) {
            Log.i(tag, message, throwable);
        }
    }

    public static void warn(String msg) {
        warn(LOG_TAG, msg, null);
    }

    public static void warn(String tag, String message) {
        warn(tag, message, null);
    }

    public static void warn(String message, Throwable throwable) {
        warn(LOG_TAG, message, throwable);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        if (isLoggable()) {
            Log.w(tag, message, throwable);
        }
    }
}
