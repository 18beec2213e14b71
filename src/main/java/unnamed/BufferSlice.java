/*
 * Views a region of a ByteBuffer described by offset, length and base. setBuffer fills all three
 * fields, and reset detaches the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BufferSlice {
    public int offset;
    public int length;
    public int base;
    public ByteBuffer buffer;

    public int length() {
        return this.length;
    }

    public final void setBuffer(int offset, int base, ByteBuffer buffer) {
        this.buffer = buffer;
        if (buffer != null) {
            this.offset = offset;
            // the length is stored in the four bytes before the offset
            this.length = buffer.getInt(offset - 4);
            this.base = base;
        } else {
            // A null buffer zeroes every field, which is how reset clears the slice.
            this.offset = 0;
            this.length = 0;
            this.base = 0;
        }
    }

    public void reset() {
        setBuffer(0, 0, null);
    }

}
