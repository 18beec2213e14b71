/*
 * Feeds bytes into a MessageDigest and produces a HashCode once. The done flag makes the hasher
 * single use: every write method and hash() check it first, and hash() sets it, so any call after
 * hash() fails the state check.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;

public final class MessageDigestHasher extends AbstractByteHasher
{

	public final MessageDigest digest;

	public final int digestBits;

	public boolean done;

	public MessageDigestHasher(MessageDigest digest, int digestBits)
	{
		this.digest = digest;
		this.digestBits = digestBits;
	}

	@Override
	public final void writeByte(byte b)
	{
		Preconditions4.checkState(!this.done, "Cannot re-use a Hasher after calling hash() on it");
		this.digest.update(b);
	}

	/**
	 * Arguments arrive as offset, length, array and are reordered to match
	 * MessageDigest.update(array, offset, length).
	 */
	@Override
	public final void writeBytes(int pos, int len, byte[] b)
	{
		Preconditions4.checkState(!this.done, "Cannot re-use a Hasher after calling hash() on it");
		digest.update(b, pos, len);
	}

	@Override
	public final void writeByteBuffer(ByteBuffer b)
	{
		Preconditions4.checkState(!this.done, "Cannot re-use a Hasher after calling hash() on it");
		digest.update(b);
	}

	@Override
	public com.google.common.hash.HashCode hash()
	{
		Preconditions4.checkState(!this.done, "Cannot re-use a Hasher after calling hash() on it");
		this.done = true;
		MessageDigest digest = this.digest;
		int digestLength = digest.getDigestLength();
		int digestBits = this.digestBits;
		// digestBits is compared with the digest length in bytes and used as a byte count. When
		// they are equal the full digest is wrapped; otherwise Arrays.copyOf cuts it to that many
		// bytes, so a 32-byte digest with digestBits 16 keeps its first 16 bytes. A larger value
		// pads with zeros.
		if (digestBits == digestLength)
		{
			return com.google.common.hash.HashCode.fromBytesNoCopy(digest.digest());
		}
		else
		{
			return com.google.common.hash.HashCode.fromBytesNoCopy(Arrays.copyOf(digest.digest(), digestBits));
		}
	}

}
