package net.daum.android.tvpot.player.utils;

import java.util.Locale;

/**
 * Time conversions of the player: milliseconds to seconds and to the "m:ss" / "h:mm:ss" labels of
 * the controller, and the VAST "hh:mm:ss(.mmm)" offsets to seconds.
 */
public final class TimeUtil {
    private TimeUtil() {
    }

    public static int msToSec(long milliseconds) {
        return (int) (milliseconds / 1000);
    }

    /**
     * The whole seconds of a playback position in milliseconds.
     */
    public static int getSeconds(long milliseconds) {
        return msToSec(milliseconds);
    }

    /**
     * "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String timeToString(long milliseconds) {
        long totalSeconds = Math.max(0, milliseconds / 1000);
        return timeToString(milliseconds, totalSeconds >= 3600);
    }

    /**
     * With showHour the hours are always written ("0:05:12"), so the label keeps its width.
     */
    public static String timeToString(long milliseconds, boolean showHour) {
        long totalSeconds = Math.max(0, milliseconds / 1000);
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (showHour) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes + hours * 60, seconds);
    }

    /**
     * Seconds of an offset written "hh:mm:ss", "mm:ss" or "ss", with optional ".mmm" (dropped).
     * Unreadable text gives 0.
     */
    public static int stringToSeconds(String time) {
        if (time == null) {
            return 0;
        }
        String text = time.trim();
        int dot = text.indexOf('.');
        if (dot >= 0) {
            text = text.substring(0, dot);
        }
        int seconds = 0;
        try {
            for (String part : text.split(":")) {
                seconds = seconds * 60 + Integer.parseInt(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds;
    }
}
