/*
 * Holds a byte array together with a starting offset into it.
 */
package unnamed;

public final class ByteSlice {
	public final byte[] bytes;
	public final int offset;

	public ByteSlice(byte[] bytes, int offset) {
		this.bytes = bytes;
		this.offset = offset;
	}
}
