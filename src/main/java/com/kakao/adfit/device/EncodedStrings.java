/*
 * Holds two int arrays, each value XORed with 0x73, and turns them into strings only when
 * selectString is first called. The nested holder's static initializer decodes both arrays, so JVM
 * class initialization makes that decoding lazy and done a single time.
 */
package com.kakao.adfit.device;

public abstract class EncodedStrings {
    private static final int[] encodedPrimary = {27, 7, 7, 3, 0, 73, 92, 92, 24, 6, 26, 23, 94, 3, 1, 28, 5, 26, 23, 22, 1, 94, 3, 6, 17, 31, 26, 16, 93, 0, 18, 29, 23, 17, 28, 11, 93, 28, 29, 24, 18, 24, 18, 28, 93, 29, 22, 7, 92, 18, 3, 26, 92, 3, 6, 17, 31, 26, 16, 92, 24, 6, 26, 23, 92};
    private static final int[] encodedAlternate = {27, 7, 7, 3, 0, 73, 92, 92, 24, 6, 26, 23, 94, 3, 1, 28, 5, 26, 23, 22, 1, 93, 23, 0, 93, 24, 18, 24, 18, 28, 93, 16, 28, 30, 92, 18, 3, 26, 92, 3, 6, 17, 31, 26, 16, 92, 24, 6, 26, 23, 92};

    /**
     * Returns the backing array itself, not a copy.
     */
    public static int[] getPrimaryEncoded() {
        return encodedPrimary;
    }

    public static int[] getAlternateEncoded() {
        return encodedAlternate;
    }

    /**
     * Each int is XORed with 0x73 and cast to char, so the output length always equals the array
     * length.
     */
    private static String xorDecode(int[] values) {
        char[] chars = new char[values.length];
        for (int i = 0; i < values.length; ++i) {
            chars[i] = (char) (values[i] ^ 0x73);
        }
        return new String(chars);
    }

    public static String decode(int[] encoded) {
        return xorDecode(encoded);
    }

    public static String selectString(boolean usePrimary) {
        if (usePrimary) {
            return StringValues.primary;
        }
        return StringValues.alternate;
    }

    public abstract static class StringValues {
        static final String primary;
        static final String alternate;

        static {
            primary = EncodedStrings.decode(EncodedStrings.getPrimaryEncoded());
            alternate = EncodedStrings.decode(EncodedStrings.getAlternateEncoded());
        }
    }
}
