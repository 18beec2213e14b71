package net.daum.android.cafe.util;

/**
 * Number parsing that never throws.
 */
public final class NumberUtil {

    private NumberUtil() {
    }

    /**
     * The decimal value of the text (surrounding spaces ignored), or 0 when it is null, empty or
     * not an int.
     */
    public static int parseInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
