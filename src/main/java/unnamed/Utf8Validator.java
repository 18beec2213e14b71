/*
 * Validates UTF-8 byte ranges and can resume across chunk boundaries. partialIsValidUtf8 returns 0
 * when the range ends on a complete character and -1 on malformed input. Otherwise it returns a
 * nonzero state that packs the bytes of a character cut off at the end. Passing that state with
 * the next chunk to the four-argument overload finishes the character before the plain scan
 * continues.
 */
package unnamed;

public abstract class Utf8Validator {

	// Packs an incomplete lead byte and its continuation byte into a state value.
	public static int combineTwoBytes(int highByte, int lowByte) {
		if (highByte > -12 || lowByte > -65) {
			return -1;
		} else {
			// The lead byte is negative, so its sign extension inverts the bits above it; the
			// resume path undoes this with ~ when it reads the second byte back.
			return (lowByte << 8) ^ highByte;
		}
	}

	// State for a sequence cut off at the limit, built from the bytes that remain.
	public static int tailState(int i, int limit, byte[] bytes) {
		byte lowByte = bytes[i - 1];
		switch (limit - i) {
			case 0:
				if (lowByte > -12) {
					return -1;
				}
				return lowByte;
			case 1:
				return combineTwoBytes(lowByte, bytes[i]);
			case 2:
				byte activeByte = bytes[i];
				byte tailByte = bytes[i + 1];
				if (lowByte <= -12 && activeByte <= -65 && tailByte <= -65) {
					// In the three-byte state the two sign extensions cancel above bit 16, so the
					// third byte can be read back directly with a byte cast.
					return lowByte ^ (activeByte << 8) ^ (tailByte << 16);
				}
				return -1;
			default:
				Failures.unreachable();
				return 0;
		}
	}

	public static boolean isValidUtf8(byte[] bytes) {
		return isValidUtf8(bytes, 0, bytes.length);
	}

	public static boolean isValidUtf8(byte[] bytes, int start, int limit) {
		if (partialIsValidUtf8(bytes, start, limit) == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Here length is the exclusive end index, not a count.
	 */
	public static int partialIsValidUtf8(byte[] bytes, int index, int length) {
		// Non-negative bytes are single-byte characters and are skipped without tracking any
		// state.
		while (index < length && bytes[index] >= 0) {
			index++;
		}
		if (index >= length) {
			return 0;
		}
		while (index < length) {
			int i2 = index + 1;
			byte highByte = bytes[index];
			if (highByte < 0) {
				if (highByte < -32) {
					// A two-byte lead at the very end is returned as the state: {-61} alone yields
					// -61, while {-61, -87} passes and the scan ends with 0.
					if (i2 >= length) {
						return highByte;
					}
					if (highByte >= -62) {
						index += 2;
						if (bytes[i2] <= -65) {
							continue;
						}
					}
				} else if (highByte < -16) {
					if (i2 >= length - 1) {
						return tailState(i2, length, bytes);
					}
					int activeByte = index + 2;
					byte mediateByte = bytes[i2];
					// The extra tests reject overlong forms after -32 and surrogate code points
					// after -19, as UTF-8 requires.
					if (mediateByte <= -65 && (highByte != -32 || mediateByte >= -96) && (highByte != -19 || mediateByte < -96)) {
						index += 3;
						if (bytes[activeByte] <= -65) {
							continue;
						}
					}
				} else {
					if (i2 >= length - 2) {
						return tailState(i2, length, bytes);
					}
					int activeByte = index + 2;
					int tailType = bytes[i2];
					if (tailType <= -65) {
						tailType += 112;
						// A single shift test checks the lead byte and second byte together,
						// rejecting invalid four-byte combinations.
						if ((tailType + (highByte << 28)) >> 30 == 0) {
							int lastByte = index + 3;
							if (bytes[activeByte] <= -65) {
								index += 4;
								if (bytes[lastByte] <= -65) {
									continue;
								}
							}
						}
					}
				}
				return -1;
			}
			index = i2;
		}
		return 0;
	}

	/**
	 * Resumes from a state returned earlier. It first finishes the cut-off character using bytes
	 * from the new range, returning a new state if the range ends again, then validates the rest
	 * with the plain scan.
	 */
	public static int partialIsValidUtf8(int state, byte[] bytes, int index, int length) {
		if (state != 0) {
			if (index >= length) {
				return state;
			}
			byte byte1 = (byte) state;
			if (byte1 < -32) {
				if (byte1 < -62) {
					return -1;
				}
				int activeByte = index + 1;
				if (bytes[index] > -65) {
					return -1;
				}
				index = activeByte;
			} else if (byte1 >= -16) {
				int byte2 = (byte) (~(state >> 8));
				int byte3;
				byte compositeBytes;
				if (byte2 == 0) {
					byte3 = index + 1;
					byte2 = bytes[index];
					if (byte3 >= length) {
						return combineTwoBytes(byte1, byte2);
					}
					compositeBytes = 0;
				} else {
					// A stored third byte lives in bits 16 to 23; zero there means only two bytes
					// were saved.
					compositeBytes = (byte) (state >> 16);
					byte3 = index;
				}
				if (compositeBytes == 0) {
					int next = byte3 + 1;
					compositeBytes = bytes[byte3];
					if (next >= length) {
						if (byte1 <= -12 && byte2 <= -65 && compositeBytes <= -65) {
							return byte1 ^ (byte2 << 8) ^ (compositeBytes << 16);
						}
						return -1;
					}
					byte3 = next;
				}
				if (byte2 > -65) {
					return -1;
				}
				byte2 += 112;
				if ((byte2 + (byte1 << 28)) >> 30 != 0 || compositeBytes > -65) {
					return -1;
				}
				index = byte3 + 1;
				if (bytes[byte3] > -65) {
					return -1;
				}
			} else {
				byte byte2 = (byte) (~(state >> 8));
				if (byte2 == 0) {
					int byteBitPattern = index + 1;
					byte2 = bytes[index];
					if (byteBitPattern >= length) {
						return combineTwoBytes(byte1, byte2);
					}
					index = byteBitPattern;
				}
				if (byte2 > -65 || (byte1 == -32 && byte2 < -96) || (byte1 == -19 && byte2 >= -96)) {
					return -1;
				}
				int activeByte = index + 1;
				if (bytes[index] > -65) {
					return -1;
				}
				index = activeByte;
			}
		}
		return partialIsValidUtf8(bytes, index, length);
	}
}
