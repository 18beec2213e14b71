/*
 * Collects every written byte into a growable buffer and hashes them in one pass only when hash()
 * is called. Each put method only appends, so the hash covers all bytes written so far, in write
 * order.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferingHasher extends BlurListener {
    public final ArrayHashFunction hashFunction;
    public final GrowableByteBuffer buffer;

    public BufferingHasher(ArrayHashFunction arrayHashFunction, int i) {
        this.hashFunction = arrayHashFunction;
        this.buffer = new GrowableByteBuffer(i);
    }

    @Override
    public ByteHasher putByte(byte b) {
        try {
            this.buffer.write(b);
            return this;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public ByteHasher putBytes(byte[] bArr, int i, int i2) {
        try {
            this.buffer.write(bArr, i, i2);
            return this;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public ByteHasher putBytes(ByteBuffer byteBuffer) {
        this.buffer.writeBuffer(byteBuffer);
        return this;
    }

    @Override
    public com.google.common.hash.c hash() {
        GrowableByteBuffer growableByteBuffer = this.buffer;
        // Only the first length() bytes of the array are hashed, so spare capacity past the
        // written data does not change the result.
        return this.hashFunction.hashBytes(growableByteBuffer.byteArray(), 0, growableByteBuffer.length());
    }

    /**
     * Throws the given throwable unchanged; the unchecked generic cast lets a checked exception
     * pass through methods that declare none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
