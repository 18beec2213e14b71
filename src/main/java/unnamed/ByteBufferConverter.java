/*
 * Turns a byte array into a ByteBuffer by wrapping it, so the buffer shares the array instead of
 * copying it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferConverter implements DataConverter {
    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public ByteBuffer convert(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }
}
