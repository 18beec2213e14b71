/*
 * Holds an index together with a ByteBuffer in two final fields.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferChunk {
	public final int index;
	public final ByteBuffer buffer;

	public ByteBufferChunk(int i, ByteBuffer byteBuffer) {
		this.index=i;
		this.buffer=byteBuffer;

	}
}
