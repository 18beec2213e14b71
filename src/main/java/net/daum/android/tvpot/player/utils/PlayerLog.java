package net.daum.android.tvpot.player.utils;

import android.util.Log;

/**
 * The player's log: debug and info lines (d, i, t) only when the player runs in debug mode
 * (PlayerManager.isDebugMode), errors always.
 */
public final class PlayerLog {
    private static final String TAG = "TvpotPlayer";

    private PlayerLog() {
    }

    private static boolean isDebug() {
        try {
            return net.daum.android.tvpot.player.PlayerManager.getInstance().isDebugMode();
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static void d(String tag, String message) {
        if (isDebug()) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void i(String tag, String message) {
        if (isDebug()) {
            Log.i(tag, String.valueOf(message));
        }
    }

    /**
     * A trace line under the player's own tag.
     */
    public static void t(String message) {
        if (isDebug()) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    /**
     * Logs a caught exception with its stack trace.
     */
    public static void print(Throwable throwable) {
        Log.w(TAG, String.valueOf(throwable), throwable);
    }
}
