/*
 * Converts between millisecond durations, clock-style strings such as "1:05" and Korean spoken
 * descriptions of them. Formatting rounds to whole seconds and picks its layout from a separate
 * maximum, so times shown beside a total share one width. Parsing reads "HH:mm:ss" in UTC, so the
 * resulting epoch time equals the duration itself.
 */
package com.kakao.tv.player.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {

    public static String timeToString(long duration) {
        return timeToString(duration, duration);
    }

    /**
     * The layout comes from max, not duration: max 3,725,000 ms is 3725 s with max_hours 1, so
     * 65,000 ms prints "0:01:05". With max 600,000 ms (max_minutes 10) it prints "01:05", and
     * under ten minutes "1:05".
     */
    public static String timeToString(long duration, long max) {
        // Rounds to the nearest second: 1,499 ms becomes 1 and 1,500 ms becomes 2.
        int duration_s = Math.round(duration / 1000f);
        int max_s =  Math.round(max / 1000f);



        int hours = duration_s / 3600;
        int minutes = (duration_s / 60) % 60;
        int seconds = duration_s % 60;

        int max_minutes = (max_s / 60) % 60;
        int max_hours = max_s / 3600;

        String timeFormatString = "";

        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        formatBuilder.setLength(0);

        if (max_hours > 0) {
            timeFormatString = formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else if(max_minutes >= 10){
            timeFormatString = formatter.format("%02d:%02d", minutes, seconds).toString();
        } else {
            timeFormatString = formatter.format("%d:%02d", minutes, seconds).toString();
        }

        return timeFormatString;
    }

    /**
     * Floors rather than rounds, then keeps the seconds within the minute: 125,900 ms gives 125,
     * then 5.
     */
    public static int getSeconds(long duration) {
        return (int)(((long)Math.floor(duration / 1000f)) % 60);
    }

    public static int msToSec(long duration) {
        return (int)Math.floor(duration / 1000f);
    }

    /**
     * The millisecond value serves as both duration and max, so the layout fits this value alone.
     */
    public static String secondToString(int duration) {
        return timeToString(duration * 1000);
    }

    /**
     * Splits on colons and labels the parts with Korean hour, minute and second units: "1:05"
     * becomes "1분 05초". A string made only of colons splits to an empty array and gives "", as do
     * more than three parts.
     */
    public static String stringToDescription(String timestamp) {
        String[] split = timestamp.split(":");

        if (split.length < 1) {
            // 포맷이 이상함
            return "";
        }

        String formattedString = "";

        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        formatBuilder.setLength(0);

        switch (split.length) {
            case 1 :
                formattedString = formatter.format("%s초", split[0]).toString();
                break;
            case 2 :
                formattedString = formatter.format("%s분 %s초", split[0], split[1]).toString();
                break;
            case 3 :
                formattedString = formatter.format("%s시간 %s분 %s초", split[0], split[1], split[2]).toString();
                break;
            default:
                formattedString = "";
                break;
        }

        return formattedString;
    }


    public static long stringToMilliseconds(String timestamp) {
        // UTC keeps the epoch offset at zero, so "01:00:05" parses to 3,605,000 ms. Text that
        // fails to parse gives 0.
        DateFormat df = new SimpleDateFormat("HH:mm:ss", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date dt;
        try {
            dt = df.parse(timestamp);
        } catch (ParseException e) {
            return 0l;
        }

        return dt.getTime();
    }

    public static int stringToSeconds(String timestamp) {
        // A null timestamp counts as zero seconds.
        if (timestamp == null) timestamp = "00:00:00";
        return TimeUtil.msToSec(TimeUtil.stringToMilliseconds(timestamp));
    }

}
