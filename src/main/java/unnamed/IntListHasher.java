/*
 * Turns a space-separated list of tokens into a fingerprint of at most four bytes. Each token
 * becomes an int through StringHasher.toBinaryDataString, and the ints are packed more tightly as
 * the list grows. The packed bytes are then hashed under the inherited lock with the digest from
 * getDigest, and the first bytes of the result are kept.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class IntListHasher extends DigestHolder {
	public MessageDigest digest2;

	public final byte[] computeHash(String identityString) {
		String[] identityIdsGroup = identityString.split(" ");

		byte[] identityIdBuffer;
		// A single token keeps all four bytes, little-endian. An empty input string also lands
		// here, since splitting it yields one empty token.
		if (identityIdsGroup.length == 1) {
			int[] identityIds = new int[1];
			identityIds[0] = StringHasher.toBinaryDataString(identityIdsGroup[0]);

			ByteBuffer byteBuffer = ByteBuffer.allocate(4);
			byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
			byteBuffer.putInt(identityIds[0]);
			identityIdBuffer = byteBuffer.array();
		} else if (identityIdsGroup.length < 5) {
			int expectution = identityIdsGroup.length + identityIdsGroup.length;
			identityIdBuffer = new byte[expectution];

			for (int dataAlloc = 0; dataAlloc < identityIdsGroup.length; ++dataAlloc) {
				int binLz = StringHasher.toBinaryDataString(identityIdsGroup[dataAlloc]);
				// Folds the high 16 bits into the low 16, written low byte first: 0x12345678 gives
				// 0x1234 ^ 0x5678 = 0x444C, stored as 0x4C, 0x44.
				int binLzc = binLz >> 16 ^ (char) binLz;

				byte[] pair = new byte[2];
				pair[1] = (byte) (binLzc >> 8);
				pair[0] = (byte) binLzc;

				int offset = dataAlloc + dataAlloc;
				identityIdBuffer[offset] = pair[0];
				identityIdBuffer[offset + 1] = pair[1];
			}

		} else {
			// Five or more tokens get one byte each, the XOR of all four bytes: 0x12345678 gives
			// 0x78 ^ 0x56 ^ 0x34 ^ 0x12 = 0x08.
			identityIdBuffer = new byte[identityIdsGroup.length];

			for (int dataAlloc = 0; dataAlloc < identityIdsGroup.length; ++dataAlloc) {
				int idInt = StringHasher.toBinaryDataString(identityIdsGroup[dataAlloc]);

				int idInspect0 = idInt & 255;
				int idInspect1 = idInt >> 8 & 255;
				int idInspect2 = idInt >> 16 & 255;
				int idInspect3 = idInt >> 24 & 255;
				idInspect3 = idInspect0 ^ idInspect1 ^ idInspect2 ^ idInspect3;
				identityIdBuffer[dataAlloc] = (byte) idInspect3;
			}

		}

		this.digest2 = getDigest();
		byte[] truncated;
		// The digest is reset so input left from an earlier call cannot mix in. When getDigest
		// yields null, the result is an empty array.
		synchronized (lock) {
			if (this.digest2 != null) {
				this.digest2.reset();
				this.digest2.update(identityIdBuffer);
				identityIdBuffer = this.digest2.digest();
			} else {
				identityIdBuffer = new byte[0];
			}

			// Keep at most the first four bytes of the digest.
			int dataAlloc = identityIdBuffer.length;
			if (dataAlloc > 4) {
				dataAlloc = 4;
			}

			truncated = new byte[dataAlloc];
			System.arraycopy(identityIdBuffer, 0, truncated, 0, dataAlloc);
		}

		return truncated;
	}
}
