/*
 * Writes a long as a base-128 varint, optionally ZigZag-encoded first, and returns the number of
 * bytes written; createFromLong only wraps a long in a ValueHolder.
 */
package unnamed;

import java.io.IOException;

public final class VarintWriter {
    public static ValueHolder createFromLong(long value) {
        return ValueHolder.of(new LongValue(value));
    }

    public static int writeVarint(long value, ByteOutput output, boolean zigZag) throws IOException {
        // ZigZag-encode so that small negative numbers stay short
        if (zigZag) {
            // Example: -1 becomes -1 ^ -2 = 1, and 1 becomes 0 ^ 2 = 2.
            value = (value >> 63) ^ (value + value);
        }
        int count = 1;
        while (true) {
            // The unsigned shift lets negative values end the loop, after at most ten bytes.
            long remaining = value >>> 7;
            if (remaining == 0) {
                break;
            }
            // Writes the low seven bits with the continuation bit set; for example, 300 writes
            // 0xAC, then 0x02 below, and returns 2.
            output.writeByte((byte) ((value & 127) | 128));
            count++;
            value = remaining;
        }
        output.writeByte((byte) value);
        return count;
    }
}
