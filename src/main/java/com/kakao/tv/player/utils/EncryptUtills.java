/*
 * Hashes a string with the MessageDigest algorithm named by the caller and returns the digest as
 * lowercase hex text. Null input gives null, and an unknown algorithm name is logged and rethrown
 * as an unchecked exception.
 */
package com.kakao.tv.player.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtills {
    private static String bytesToHex(byte[] data) {
        StringBuffer sb = new StringBuffer();
        for (byte oneByte : data) {
            // Adding 0x100 always gives three hex digits, and dropping the first keeps a
            // zero-padded pair, e.g. byte 0x0a: 10+256=266, "10a", "0a".
            sb.append(Integer.toString((oneByte & 0xff) + 0x100, 16)
                    .substring(1));
        }
        return sb.toString();
    }


    public static String encrypt(String src, String encryptType) {
        if (src == null) return null;

        try {
            MessageDigest md = MessageDigest.getInstance(encryptType);
            md.reset();
            md.update(src.getBytes());
            byte[] bMsg = md.digest();
            return bytesToHex(bMsg);
        } catch (NoSuchAlgorithmException e) {
            PlayerLog.e(e);
            throw new RuntimeException(e);
        }
    }

}
