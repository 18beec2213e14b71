/*
 * Converts hex text to a ByteString, reading two characters per byte with the high nibble first.
 */
package unnamed;

import okio.ByteString;

public abstract class DownloadFileUtils {

    /**
     * Accepts 0-9, a-f and A-F by their ASCII offsets, so 'a' gives 10 and 'F' gives 15; any other
     * character throws IllegalArgumentException.
     */
    public static final int _access$decodeHexDigit(char c) {
        if ('0' <= c && c < ':') {
            return c - 48;
        }
        if ('a' <= c && c < 'g') {
            return c - 87;
        }
        if ('A' > c || c >= 'G') {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
        return c - 55;
    }

    public static final ByteString commonDecodeHex(String str) {
        // An odd length is reported and yields null rather than an exception; an empty string
        // passes and gives an empty ByteString.
        if (str.length() % 2 != 0) {
            ErrorLogger2.reportError("Unexpected hex string: " + str);
            return null;
        }
        byte[] bArr = new byte[str.length() / 2];
        for (int index = 0; index < bArr.length; index++) {
            int i = index * 2;
            // For "1f", 1 shifted left by four gives 16, and adding 15 gives 31.
            bArr[index] = (byte) ((_access$decodeHexDigit(str.charAt(i)) << 4) + _access$decodeHexDigit(str.charAt(i + 1)));
        }
        return new ByteString(bArr);
    }
}
