package net.daum.mf.imagefilter.util;

/**
 * Converts the text values of filter parameters.
 */
public final class ValueConverter {
    private ValueConverter() {
    }

    /**
     * Reads an int written in decimal or, with a 0x/# prefix, in hex; ARGB colours such as
     * "0xFF643C0A" keep their alpha bits. Null or unreadable text gives 0.
     */
    public static int getIntValue(String value) {
        if (value == null) {
            return 0;
        }
        String text = value.trim();
        try {
            if (text.startsWith("0x") || text.startsWith("0X")) {
                return (int) Long.parseLong(text.substring(2), 16);
            }
            if (text.startsWith("#")) {
                return (int) Long.parseLong(text.substring(1), 16);
            }
            return (int) Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
