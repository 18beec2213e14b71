/*
 * A BufferWriter that passes its label prefix to the base class and whose write leaves the buffer
 * untouched.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class NamedEmptyBufferWriter extends BufferWriter {

    public NamedEmptyBufferWriter(String labelPrefix) {
        super(labelPrefix);
    }

    @Override
    public final void write(ByteBuffer buffer) {
    }
}
