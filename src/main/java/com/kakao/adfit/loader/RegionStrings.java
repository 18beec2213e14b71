/*
 * Maps a country code to one of three strings. Each string is stored as an int array of XOR-masked
 * character codes and decoded through xorDecode. Decoding happens in the nested Values class, so
 * the JVM runs it once, on first use of forCountry.
 */
package com.kakao.adfit.loader;

public abstract class RegionStrings {

    /**
     * Each entry is a character code XORed with 0x3B; any replacement must be masked the same way.
     */
    private static final int[] DEFAULT_CODES = {
            83, 79, 79, 75, 72, 1, 20, 20, 72, 94, 73, 77, 21, 95, 72, 21, 80, 90,
            80, 90, 84, 21, 88, 84, 86, 20, 72, 95, 80, 20, 85, 90, 79, 82, 77,
            94
    };

    private static final int[] US_CODES = {
            83, 79, 79, 75, 72, 1, 20, 20, 72, 94, 73, 77, 22, 78, 72, 21, 95,
            72, 21, 80, 90, 80, 90, 84, 21, 88, 84, 86, 20, 72, 95, 80, 20, 85,
            90, 79, 82, 77, 94
    };

    private static final int[] JP_CODES = {
            83, 79, 79, 75, 72, 1, 20, 20, 72, 94, 73, 77, 22, 81, 75, 21, 95,
            72, 21, 80, 90, 80, 90, 84, 21, 88, 84, 86, 20, 72, 95, 80, 20, 85,
            90, 79, 82, 77, 94
    };

    /**
     * A holder class that the JVM initializes on first access, so all three strings are decoded
     * together and then reused.
     */
    public abstract static class Values {
        static final String DEFAULT = decode(defaultCodes());
        static final String US = decode(usCodes());
        static final String JP = decode(jpCodes());
    }

    public static int[] defaultCodes() {
        return DEFAULT_CODES;
    }

    public static int[] usCodes() {
        return US_CODES;
    }

    public static int[] jpCodes() {
        return JP_CODES;
    }

    // Each code is XOR-masked with 0x3B.
    private static String xorDecode(int[] input) {
        char[] decodedChars = new char[input.length];
        for (int i = 0; i < input.length; i++) {
            // XOR with the same mask is its own inverse, so this one step both masks and unmasks.
            decodedChars[i] = (char) (input[i] ^ 0x3B);
        }
        return new String(decodedChars);
    }

    public static String forCountry(String countryCode) {
        if (countryCode == null) return Values.DEFAULT;
        // Lower-casing makes the match case-insensitive, so "US" and "us" give the same result.
        String language = countryCode.toLowerCase();
        // Canada shares the US string.
        if ("us".equals(language) || "ca".equals(language)) {
            return Values.US;
        }
        // Any other code, including an empty one, falls back to the default string.
        return "jp".equals(language) ? Values.JP : Values.DEFAULT;
    }

    public static String decode(int[] dataBytes) {
        return RegionStrings.xorDecode(dataBytes);
    }
}
