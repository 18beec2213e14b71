/*
 * Turns coordinates into URL-safe text in two ways. encrypt pads or cuts each coordinate's decimal
 * string to a fixed width, reads it as a long and writes it in a custom-alphabet base.
 * encryptCoord XORs the coordinate's bytes with a repeating key and percent-encodes them through
 * encode. decrypt URL-decodes its input and XORs it with the same key, which restores bytes XORed
 * with that key. All shared state is constant static data.
 */
package net.daum.mf.coord;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class EncryptCoord {
    private static final String BASE_CODE = "0123456789acbdfeghijklmnopqrstuvwxyzABCDEFGHJKILMNOPQRSTUVWXYZ~!#$^&*_+|";
    private static final String digits = "0123456789ABCDEF";

    /**
     * Writes x in the base equal to baseCode's length, taking remainders as digits from least
     * significant up; with baseCode "01", 5 gives 1, then 0, then 1, so "101". Zero or a negative
     * x yields an empty string.
     */
    private static String base(long x, String baseCode) {
        int mod = baseCode.length();
        String result = "";
        long q = x;

        while (q > 0) {
            long r = q % mod;
            result = baseCode.charAt((int) r) + result;
            q = q / mod;
        }
        return result;
    }

    public static String encrypt(double lat, double lng) {
        String x1 = (String.valueOf(lat)).replace("", "");
        String y1 = (String.valueOf(lng)).replace("", "");
        try {

            // Spaces in the formatted text become '0' so the string can be parsed as a long;
            // longer strings are cut to 16 characters here and to 17 for y1.
            if (x1.length() < 16) {
                x1 = String.format("", x1).replace(' ', '0');
            } else if (x1.length() > 16) {
                x1 = x1.substring(0, 16);
            }
            if (y1.length() < 17) {
                y1 = String.format("", y1).replace(' ', '0');
            } else if (y1.length() > 17) {
                y1 = y1.substring(0, 17);
            }

            // Long.valueOf throws NumberFormatException on text that is not an integer, and only
            // UnsupportedEncodingException is caught below.
            String X2 = base(Long.valueOf(x1), BASE_CODE);
            String Y2 = base(Long.valueOf(y1), BASE_CODE);

            String X2Y2 = X2 + Y2;

            return URLEncoder.encode(X2Y2, "");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    private final static String ENCRYPTION_KEY_1 = "";
    private final static byte[] ENCRYPTION_KEY_BYTES_1 = ENCRYPTION_KEY_1.getBytes();
    private final static int ENCRYPTION_KEY_BYTES_1_LEN = ENCRYPTION_KEY_BYTES_1.length;

    public static String encryptCoord(double lat) {
        return encryptCoord(String.valueOf(lat));
    }

    public static String encryptCoord(String lat) {

        byte[] coord = lat.getBytes();
        byte[] ret = new byte[coord.length];

        // Key bytes repeat cyclically through i % length, so each key byte is reused every
        // key-length positions.
        for (int i = 0, size = ret.length; i < size; i++) {
            ret[i] = (byte) (coord[i] ^ ENCRYPTION_KEY_BYTES_1[i % ENCRYPTION_KEY_BYTES_1_LEN]);
        }

        return encode(ret);
    }

    public static String decrypt(String encryptCoord, String deviceID) {

        byte[] encryptionKey = ENCRYPTION_KEY_BYTES_1;
        int encryptionKeyLength = ENCRYPTION_KEY_BYTES_1_LEN;

        if (deviceID.equals(""))
        {
            encryptionKey = ENCRYPTION_KEY_BYTES_1;
            encryptionKeyLength = ENCRYPTION_KEY_BYTES_1_LEN;
        }

        try {
            // URLDecoder turns '+' into space and %XX sequences into bytes before the XOR.
            encryptCoord = URLDecoder.decode(encryptCoord, "");

            byte[] coord = encryptCoord.getBytes();
            byte[] ret = new byte[coord.length];

            for (int i = 0, size = ret.length; i < size; i++) {
                ret[i] = (byte) (coord[i] ^ encryptionKey[i % encryptionKeyLength]);
            }

            return new String(ret);
        } catch (UnsupportedEncodingException e) {

        }
        // Reached only when decoding throws UnsupportedEncodingException.
        return null;
    }


    public static String encode(byte[] bytes) {
        StringBuilder buf = new StringBuilder(bytes.length + 16);
        for (int i = 0; i < bytes.length; i++) {
            // Each byte is widened to a char, so a negative byte becomes a char outside the ASCII
            // range and is not matched as a letter or digit.
            char ch = (char) bytes[i];
            if (ch >= 'a' && ch <= 'z' || ch >= 'A' && ch <= 'Z' || ch >= '0' && ch <= '9') {
                buf.append(ch);
            } else if ("".indexOf(ch) > -1) {
                buf.append(ch);
            } else if (ch == ' ') {
                buf.append('+');
            } else {
                // The char is re-encoded with the platform default charset, and each resulting
                // byte is written as %XX in uppercase hex; byte 0x2F becomes %2F.
                byte[] bytes1 = new String(new char[]{ch}).getBytes();
                for (int j = 0; j < bytes1.length; j++) {
                    buf.append('%');
                    buf.append(digits.charAt((bytes1[j] & 0xf0) >> 4));
                    buf.append(digits.charAt(bytes1[j] & 0xf));
                }
            }
        }
        return buf.toString();
    }
}
