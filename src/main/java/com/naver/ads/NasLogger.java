package com.naver.ads;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Logger of the ad SDK: each call takes a tag, a message and optional format arguments, and is written to
 * Logcat when its level is at or above {@link #logLevel}.
 */
public final class NasLogger {
    public static final a Companion = new a();

    /**
     * The lowest level written; {@link LogLevel#NONE} writes nothing.
     */
    public static LogLevel logLevel = LogLevel.DEBUG;

    private NasLogger() {
    }

    public enum LogLevel {
        VERBOSE(Log.VERBOSE),
        DEBUG(Log.DEBUG),
        INFO(Log.INFO),
        WARN(Log.WARN),
        ERROR(Log.ERROR),
        NONE(Integer.MAX_VALUE);

        public final int priority;

        LogLevel(int priority) {
            this.priority = priority;
        }
    }

    public static void v(String tag, String message, Object... args) {
        Companion.v(tag, message, args);
    }

    public static void d(String tag, String message, Object... args) {
        Companion.d(tag, message, args);
    }

    public static void i(String tag, String message, Object... args) {
        Companion.i(tag, message, args);
    }

    public static void w(String tag, String message, Object... args) {
        Companion.w(tag, message, args);
    }

    public static void e(String tag, String message, Object... args) {
        Companion.e(tag, message, args);
    }

    /**
     * The companion that Java callers reach as {@code NasLogger.Companion}.
     */
    public static final class a {
        a() {
        }

        public void v(String tag, String message, Object... args) {
            log(Log.VERBOSE, tag, message, args);
        }

        public void d(String tag, String message, Object... args) {
            log(Log.DEBUG, tag, message, args);
        }

        public void i(String tag, String message, Object... args) {
            log(Log.INFO, tag, message, args);
        }

        public void w(String tag, String message, Object... args) {
            log(Log.WARN, tag, message, args);
        }

        public void e(String tag, String message, Object... args) {
            log(Log.ERROR, tag, message, args);
        }

        private static void log(int priority, String tag, String message, Object[] args) {
            if (priority < logLevel.priority) {
                return;
            }
            Log.println(priority, tag, format(message, args));
        }

        private static String format(String message, Object[] args) {
            if (message == null) {
                return "null";
            }
            if (args == null || args.length == 0) {
                return message;
            }
            try {
                return String.format(Locale.US, message, args);
            } catch (IllegalFormatException e) {
                // A message built by concatenation may hold a '%' of its own.
                return message;
            }
        }
    }
}
