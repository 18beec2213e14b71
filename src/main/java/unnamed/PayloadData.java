/*
 * Value holder for a number and a byte range, with equality and hashing over all four fields.
 */
package unnamed;

import java.util.Arrays;

public final class PayloadData {
    public final int number;
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public PayloadData(int number, byte[] bytes, int offset, int length) {
        this.number = number;
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PayloadData payloadData = (PayloadData) o;
        if (this.number != payloadData.number ||
                this.offset != payloadData.offset ||
                this.length != payloadData.length) {
            return false;
        }
        // Compares the whole arrays, not only the offset and length slice, so arrays that differ
        // outside the slice are unequal.
        return Arrays.equals(this.bytes, payloadData.bytes);
    }

    @Override
    public final int hashCode() {
        // E.g. null bytes (hash 0), number 2, offset 1, length 3: 62*31=1922, plus 1, times 31 is
        // 59613, plus 3 gives 59616.
        return ((((Arrays.hashCode(this.bytes) + (this.number * 31)) * 31) + this.offset) * 31) + this.length;
    }
}
