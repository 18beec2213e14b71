/*
 * Text parsing helpers that turn a timecode into microseconds and a percentage string into a
 * fraction.
 */
package unnamed;

public abstract class TimeUtils {
    // Parses "[hh:]mm:ss[.mmm]" and returns microseconds.
    public static long parseTimecode(String str) {
        // Reading this field initializes ParserUtil.
        String infoString = ParserUtil.INFO_STRING;
        // Limit 2 splits only at the first dot, separating the colon part from the fraction.
        String[] parts = str.split("\\.", 2);
        long seconds = 0;
        // Limit -1 keeps empty parts, which makes parseLong throw. Each part multiplies the
        // running total by 60, so 01:02:03 gives 3723 seconds.
        for (String component : parts[0].split(":", -1)) {
            seconds = (seconds * 60) + Long.parseLong(component);
        }
        long millis = 1000 * seconds;
        if (parts.length == 2) {
            String fraction = parts[1].trim();
            if (fraction.length() != 3) {
                Logger3.log("Expected 3 decimal places, got: ".concat(fraction));
                // A fraction that is not exactly three characters is logged and yields 0 rather
                // than throwing.
                return 0L;
            }
            millis += Long.parseLong(fraction);
        }
        // For example, 00:01.500 gives 1500 ms, returned as 1500000.
        return millis * 1000;
    }

    public static float parsePercent(String str) {
        if (str.endsWith("%")) {
            // For example, 50% gives 0.5, while a value with no % throws NumberFormatException.
            return Float.parseFloat(str.substring(0, str.length() - 1)) / 100.0f;
        }
        throw new NumberFormatException("Percentages must end with %");
    }
}
