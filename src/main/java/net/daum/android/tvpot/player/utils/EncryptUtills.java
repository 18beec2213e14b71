/*
 * Hashes a string with the named MessageDigest algorithm and returns the digest as lowercase hex,
 * or null for null input; an unknown algorithm is logged and rethrown unchecked.
 */
package net.daum.android.tvpot.player.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtills {
	public static String encrypt(String plainString, String encryptType) {
		String encrytedText = null;
		if (plainString == null) {
			encrytedText = null;
		} else {
			try {
				MessageDigest digest = MessageDigest.getInstance(encryptType);

				digest.reset();
				digest.update(plainString.getBytes());

				byte[] byteData = digest.digest();
				encrytedText = bytesToHex(byteData);
			} catch (NoSuchAlgorithmException ex) {
				PlayerLog.e(ex);
				throw new RuntimeException(ex);
			}
		}
		return encrytedText;
	}


	private static String bytesToHex(byte[] bytes) {
		StringBuffer result = new StringBuffer();
		for (byte byt : bytes) {
			// Adding 0x100 forces three hex digits, then the first is dropped: byte 5 gives "105"
			// then "05"; byte -1 masks to 255, giving "1ff" then "ff".
			result.append(Integer.toString((byt & 0xff) + 0x100, 16).substring(1));
		}
		return result.toString();
	}
}
