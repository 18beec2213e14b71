/*
 * Converts VAST time strings to milliseconds and back. parseTime tests four anchored patterns and
 * passes a match to parseWithPattern. That method parses in UTC, so the resulting epoch
 * milliseconds equal the elapsed time. parseOffset also accepts a percentage of a given duration.
 * Every parse method returns -1 when it cannot parse its input.
 */
package com.naver.ads.internal.video

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

internal object DurationParser {
    // %부호는 0-100(strict).
    private val PERCENT_PATTERN = "^(\\d?\\d(\\.\\d*)?|100(?:\\.0*)?)%$".toPattern()
    private val TIME_WITH_MILLIS_PATTERN =
        "^(([01]?\\d|2[0-3])(:|\\.)[0-5]\\d(:|\\.)[0-5]\\d(:|\\.)\\d{1,3}$)".toPattern()
    private val TIME_PATTERN =
        "^(([01]?\\d|2[0-3])(:|\\.)[0-5]\\d(:|\\.)[0-5]\\d$)".toPattern() // HH:MM:SS 24-hour
    private val MINUTES_SECONDS_PATTERN =
        "^([0-5]\\d(:|\\.)[0-5]\\d$)".toPattern() // "MM:SS" format, where minutes can range from "00" to "59" and seconds can range from "00" to "59"
    private val SECONDS_PATTERN =
        "^([0-5]\\d$)".toPattern() // "SS" format, with seconds ranging from "00" to "59"

    @JvmStatic
    fun formatMillis(offsetMillis: Long): String {
        val sign: String
        // The sign is handled separately so each field is formatted from a non-negative value;
        // -1500 becomes "-00:00:01.500".
        val absMillis = when {
            offsetMillis < 0 -> {
                sign = "-"
                -offsetMillis
            }

            else -> {
                sign = ""
                offsetMillis
            }
        }
        // hh:mm:ss.mmm
        val hours = absMillis / (1000 * 60 * 60)
        val minutes = (absMillis / (1000 * 60)) % 60
        val seconds = (absMillis / 1000) % 60
        val millis = absMillis % 1000
        return String.format(Locale.US, "%s%02d:%02d:%02d.%03d", sign, hours, minutes, seconds, millis)
    }

    /**
     * Parse time offset string values such as "00:00:12.89", "00:00:12:345" or "50%" of total duration.
     */
    @JvmStatic
    fun parseOffset(offset: String?, durationMillis: Long): Long {
        if (offset.isNullOrBlank()) {
            return -1
        }

        val parseResult = parseTime(offset)
        if (parseResult >= 0) {
            return parseResult
        }

        if (!PERCENT_PATTERN.matcher(offset).matches()) {
            return -1
        }

        // Example: "25%" with durationMillis 60000 gives (60000 / 100.0) * 25 = 15000.
        val percent = offset.replace("%", "").toFloatOrNull() ?: return -1
        return ((durationMillis / 100.0) * percent).roundToLong()
    }

    /**
     * Parse time duration string("00:00:12.89", "00:00:12:345") to long value.
     */
    @JvmStatic
    fun parseDuration(duration: String?): Long {
        if (duration.isNullOrBlank()) return -1
        return parseTime(duration)
    }

    fun parseWithPattern(formattedOffset: String, pattern: String): Long {
        val parser = SimpleDateFormat(pattern, Locale.US).apply {
            // UTC keeps the local zone offset out of the result, so "00:00:12" parses to 12000.
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return try {
            // Dots become colons, so inputs that use '.' as a separator fit the colon-only
            // SimpleDateFormat patterns.
            val offsetParsed = parser.parse(formattedOffset.replace('.', ':'))
            offsetParsed?.time ?: -1
        } catch (e: Exception) {
            -1L
        }
    }


    @JvmStatic
    fun formatTime(millis: Long): String {
        // A negative input gives an empty string.
        if (millis < 0L) {
            return ""
        }

        val totalSeconds = millis / 1000L

        val totalMinutes = totalSeconds / 60L
        val seconds = totalSeconds - TimeUnit.MINUTES.toSeconds(totalMinutes)

        val totalHours = totalSeconds / 3600L
        val minutes = totalMinutes - TimeUnit.HOURS.toMinutes(totalHours)

        // Example: 3725000 ms gives 3725 s, 62 total minutes, 5 seconds, 1 hour and 2 minutes, so
        // "01:02:05"; 65000 ms has no hours and gives "01:05".
        return if (totalHours > 0L) {
            String.format(Locale.US, "%02d:%02d:%02d", totalHours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    @JvmStatic
    fun parseTime(offset: String): Long {
        when {
            // A one- or two-digit fraction is padded to three digits, so it reads as milliseconds:
            // "00:00:12.89" becomes "00:00:12.890", then "00:00:12:890", which is 12890. A
            // fraction that already has three digits does not match the lookbehind and is left as
            // it is.
            TIME_WITH_MILLIS_PATTERN.matcher(offset).matches() ->
                return parseWithPattern(
                    offset.replace(Regex("(?<=[:.])\\d{1,2}$")) { it.value.padEnd(3, '0') },
                    "HH:mm:ss:SSS"
                )

            TIME_PATTERN.matcher(offset).matches() ->
                return parseWithPattern(offset, "HH:mm:ss")

            MINUTES_SECONDS_PATTERN.matcher(offset).matches() ->
                return parseWithPattern(offset, "mm:ss")

            SECONDS_PATTERN.matcher(offset).matches() ->
                return parseWithPattern(offset, "ss")

        }
        return -1
    }

}
