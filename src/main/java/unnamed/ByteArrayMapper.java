/*
 * Adapts a raw byte array to a ByteBuffer for the generic DataMapper interface, ignoring the
 * options.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteArrayMapper implements DataMapper {
    public ByteBuffer map(byte[] data, MapOptions options) {
        return ByteBuffer.wrap(data);
    }

    @Override
    public Object map(Object data, MapOptions options) {
        // Casts the argument to byte[], so any other type fails with ClassCastException before
        // wrapping.
        return map((byte[]) data, options);
    }
}
