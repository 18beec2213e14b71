/*
 * Encrypts text with one shared AES/CFB8/NoPadding cipher, rendering the result as hex, and
 * decrypts such hex back to text. Both methods lock the cipher and re-initialise it with the same
 * key and IV on each call. On any exception they log it and return their input unchanged.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import net.daum.android.cafe.log.Logger;

public class AesHexCipher {

	public final SecretKeySpec secretKey;
	public final IvParameterSpec iv;
	public final Cipher cipher;

	public AesHexCipher(String keyStr) {
		// The key bytes use the platform default charset and must be 16, 24 or 32 bytes long for
		// AES, or the later init fails.
		secretKey = new SecretKeySpec(keyStr.getBytes(), "AES");
		iv = new IvParameterSpec("0123456789012345".getBytes());

		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance("AES/CFB8/NoPadding");
		} catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
			Logger.e(e);
		}
		// If the lookup failed this stays null, so `synchronized` throws NullPointerException,
		// which is caught and the input returned.
		this.cipher = cipher;
	}
	
	public String decrypt(String encrypted) {
		try {
			byte[] decryptedBytes;
			// Init and doFinal share the cipher's state, so one caller must finish both before
			// another starts.
			synchronized (cipher) {
				cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
				// Decode the hex string into bytes.
				char[] hexChars = encrypted.toCharArray();
				int length = hexChars.length;
				// Each byte takes two hex characters; for example, "1f" gives (1 << 4) | 15 = 31.
				if ((length & 1) != 0) {
					throw new IllegalArgumentException("Odd number of characters.");
				}
				byte[] encryptedBytes = new byte[length >> 1];
				int i = 0;
				int j = 0;
				while (i < length) {
					int value = HexUtils.toDigit(hexChars[i], i) << 4;
					value |= HexUtils.toDigit(hexChars[i + 1], i + 1);
					i += 2;
					encryptedBytes[j] = (byte) (value & 0xff);
					j++;
				}
				decryptedBytes = cipher.doFinal(encryptedBytes);
			}
			return new String(decryptedBytes);
		} catch (Exception e) {
			Logger.e(Logger.Tag.CIPHER, e);
			return encrypted;
		}
	}

	public String encrypt(String plainText) {
		try {
			byte[] encryptedBytes;
			synchronized (cipher) {
				cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
				// CFB8 without padding makes the ciphertext exactly as long as the plaintext
				// bytes.
				encryptedBytes = cipher.doFinal(plainText.getBytes());
			}
			// Encode the bytes as a hex string.
			int length = encryptedBytes.length;
			char[] hexChars = new char[length << 1];
			int j = 0;
			for (int i = 0; i < length; i++) {
				byte b = encryptedBytes[i];
				hexChars[j] = HexUtils.DIGITS[(b & 0xf0) >>> 4];
				hexChars[j + 1] = HexUtils.DIGITS[b & 0xf];
				j += 2;
			}
			return new String(hexChars);
		} catch (Exception e) {
			Logger.e(Logger.Tag.CIPHER, e);
			return plainText;
		}
	}

}
