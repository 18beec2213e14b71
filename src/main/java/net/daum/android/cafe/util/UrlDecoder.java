/*
 * Decodes a URL-encoded string whose escaped bytes may be UTF-8 or MS949. The input is turned back
 * into raw bytes, %XX escapes and + are decoded, and the bytes are turned into a String using the
 * charset CharsetDetector picks.
 */
package net.daum.android.cafe.util;

import java.io.UnsupportedEncodingException;

public class UrlDecoder {
	/**
	 * Both null and "" return "". ISO-8859-1 maps each char from 0 to 255 to one byte of the same
	 * value, so the percent escapes and plain ASCII pass through unchanged as bytes.
	 */
	public static String urlDecodeSafely(String str) throws UnsupportedEncodingException {
		if(str == null || "".equals(str)) return "";
		byte[] encoded = str.getBytes("ISO-8859-1");
		byte[] decoded = urlDecode(encoded);

		String charset = CharsetDetector.detect(decoded);
		return new String(decoded, charset);
	}

	/**
	 * Decodes in one pass into a buffer as long as the input, since decoding never adds bytes,
	 * then copies out the ox bytes actually used. Example: "a+b%41" gives a, space, b and 0x41, so
	 * six input bytes shrink to four.
	 */
	private static byte[] urlDecode(byte[] encoded) throws UnsupportedEncodingException {
		byte[] decoded = new byte[encoded.length];
		int ix = 0, ox = 0;
		while (ix < encoded.length) {
			byte c = encoded[ix++];
			switch ((char) c) {
				case '+':
					decoded[ox++] = (byte) ' ';
					break;
				case '%':
					// The two hex digits after % form one byte, with the first shifted 4 bits: %4A
					// gives (4 << 4) + 10 = 0x4A.
					decoded[ox++] = (byte) (
							(convertHexDigit(encoded[ix++]) << 4) + convertHexDigit(encoded[ix++])
					);
					break;
				default:
					decoded[ox++] = c;
					break;
			}
		}

		byte[] trimmed = new byte[ox];
		System.arraycopy(decoded, 0, trimmed, 0, ox);

		return trimmed;
	}

	/**
	 * Maps one hex digit in either case to 0..15. Any other byte maps to 0, so %G1 decodes to 0x01
	 * instead of failing.
	 */
	private static byte convertHexDigit( byte b ) {
		if ((b >= '0') && (b <= '9')) return (byte) (b - '0');
		if ((b >= 'a') && (b <= 'f')) return (byte) (b - 'a' + 10);
		if ((b >= 'A') && (b <= 'F')) return (byte) (b - 'A' + 10);
		return 0;
	}

	private static class CharsetDetector {
		private static final String DEFAULT_CHARSET = "MS949"; // fallback charset

		private static final int UTF8_NORMAL  = 0x00;
		private static final int UTF8_2BYTE   = 0x01;
		private static final int UTF8_3BYTE   = 0x02;
		private static final int UTF8_4BYTE   = 0x03;

		private static final int MS949_NORMAL   = 0x00;
		private static final int MS949_2BYTE    = 0x01;
		private static final int MS949_KSC_2BYTE = 0x02;

		/**
		 * Only two results are possible: "UTF-8", or "MS949" whether or not isMS949 passes,
		 * because the fallback is also MS949.
		 */
		public static String detect(byte[] bytes) {
			if (isUTF8(bytes)) return "UTF-8";
			if (isMS949(bytes)) return "MS949";
			return DEFAULT_CHARSET;
		}

		public static boolean isMS949(byte[] bytes) {
			int state = MS949_NORMAL;
			for (int ch : bytes) {
				if (state < 0) return false;

				switch (state) {
					case MS949_NORMAL:
						if (ch < 0x80) {
							state = MS949_NORMAL;
						} else if (0x81 <= ch && ch <= 0xC5) {
							state = MS949_2BYTE;
						} else if (0xC5 < ch && ch <= 0xFE) {
							state = MS949_KSC_2BYTE;
						} else {
							state = -1;
						}
						break;

					case MS949_2BYTE:
						if ((0x41 <= ch && ch <= 0x5A)
								|| (0x61 <= ch && ch <= 0x7A)
								|| (0x81 <= ch && ch <= 0xFE)) {
							state = UTF8_NORMAL;
						} else {
							state = -1;
						}
						break;

					case MS949_KSC_2BYTE:
						if (0xA1 <= ch && ch <= 0xFE) {
							state = UTF8_NORMAL;
						} else {
							state = -1;
						}
						break;
				}
			}

			return (state >= 0);
		}

		/**
		 * Walks the bytes as a state machine in which the state counts the continuation bytes
		 * still expected: UTF8_2BYTE means one, UTF8_3BYTE two and UTF8_4BYTE three. The masks
		 * test only the low eight bits, so the sign extension of bytes in the for-each does not
		 * matter. Example: lead 0xE3 matches 1110xxxx and sets UTF8_3BYTE; each following 10xxxxxx
		 * byte steps down to UTF8_2BYTE and then UTF8_NORMAL. A byte that fits no pattern sets -1,
		 * which returns false.
		 */
		public static boolean isUTF8(byte[] bytes) {
			int state = UTF8_NORMAL;
			for (int ch : bytes) {

				if (state < 0) return false;

				switch (state) {
					case UTF8_NORMAL:
						if ((ch & 0x80) == 0x00) {
							state = UTF8_NORMAL;
						} else if (((ch & 0xe0) ^ 0xc0) == 0) {
							state = UTF8_2BYTE;
						} else if (((ch & 0xf0) ^ 0xe0) == 0) {
							state = UTF8_3BYTE;
						} else if (((ch & 0xf8) ^ 0xf0) == 0) {
							state = UTF8_4BYTE;
						} else {
							state = -1;
						}
						break;

					case UTF8_2BYTE:
						if (((ch & 0xc0) ^ 0x80) == 0) {
							state = UTF8_NORMAL;
						} else {
							state = -1;
						}
						break;

					case UTF8_3BYTE:
						if (((ch & 0xc0) ^ 0x80) == 0) {
							state = UTF8_2BYTE;
						} else {
							state = -1;
						}
						break;

					case UTF8_4BYTE:
						if (((ch & 0xc0) ^ 0x80) == 0) {
							state = UTF8_3BYTE;
						} else {
							state = -1;
						}
						break;
				}
			}

			return (state >= 0);
		}
	}
}
