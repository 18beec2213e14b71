/*
 * Reads fields out of a FlatBuffers table held in a ByteBuffer. init finds the table's vtable from
 * the offset stored at the table start. getFieldOffset then looks up a field slot in that vtable,
 * and the vector helpers follow the field's relative offset to the length word and the element
 * bytes.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FlatTable {
    public ByteBuffer byteBuffer;
    public int tableOffset;
    public final Utf8 utf8 = Utf8.getDefault();
    public int vtableLength;
    public int vtableOffset;

    public void __reset() {
        init(0, null);
    }

    /**
     * The index is a byte offset into the vtable; slots past the vtable length mean the field is
     * absent, which is reported as 0.
     */
    public final int getFieldOffset(int i) {
        if (i < this.vtableLength) {
            return this.byteBuffer.getShort(this.vtableOffset + i);
        }
        return 0;
    }

    /**
     * A null buffer resets all offsets to 0, which is what __reset relies on.
     */
    public final void init(int i, ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
        if (byteBuffer != null) {
            this.tableOffset = i;
            // The table begins with a signed int giving how far back its vtable lies; a value of
            // 12 at table offset 100 puts the vtable at 88.
            this.vtableOffset = i - byteBuffer.getInt(i);
            this.vtableLength = this.byteBuffer.getShort(this.vtableOffset);
        } else {
            this.tableOffset = 0;
            this.vtableOffset = 0;
            this.vtableLength = 0;
        }
    }

    public final int getIndirect(int i) {
        int i2 = i + this.tableOffset;
        // Follows the relative offset stored at the field and adds 4 to step over the int element
        // count there, landing on the first element.
        return this.byteBuffer.getInt(i2) + i2 + 4;
    }

    public final ByteBuffer getVectorAsByteBuffer(int i, int i2) {
        int fieldOffset = getFieldOffset(i);
        if (fieldOffset == 0) {
            return null;
        }
        // duplicate shares the bytes but has its own position and limit, and it starts big-endian,
        // so little-endian order is set again.
        ByteBuffer byteBufferOrder = this.byteBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        int indirect = getIndirect(fieldOffset);
        ((Buffer) byteBufferOrder).position(indirect);
        ((Buffer) byteBufferOrder).limit((getVectorLength(fieldOffset) * i2) + indirect);
        return byteBufferOrder;
    }

    public final int getVectorLength(int i) {
        int i2 = i + this.tableOffset;
        // Reads the int count found at the target of the field's relative offset, which sits just
        // before the elements.
        return this.byteBuffer.getInt(this.byteBuffer.getInt(i2) + i2);
    }

    public ByteBuffer getByteBuffer() {
        return this.byteBuffer;
    }
}
