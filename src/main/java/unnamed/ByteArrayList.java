/*
 * Exposes a byte array as a read-only, random-access list of boxed Byte values. Lookups by Object
 * first check that the argument is a Byte. They then pass the primitive to the byte overloads,
 * which hand the search to ArrayUtils.
 */
package unnamed;

import java.util.RandomAccess;

public final class ByteArrayList extends IndexedList implements RandomAccess {
    /**
     * Stored as given, not copied, so later writes to the array show through the list.
     */
    public final byte[] bytes;

    public boolean contains(byte value) {
        return ArrayUtils.contains(this.bytes, value);
    }

    public int indexOf(byte value) {
        return ArrayUtils.indexOf(this.bytes, value);
    }

    public int lastIndexOf(byte value) {
        return ArrayUtils.lastIndexOf(this.bytes, value);
    }

    public ByteArrayList(byte[] bytes) {
        super(0);
        this.bytes = bytes;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only Byte instances can match; Integer 1 returns false even when the array holds byte 1.
        return !(obj instanceof Byte) ? false : contains(((Number) obj).byteValue());
    }

    @Override
    public Byte get(int index) {
        // Boxes on every call; an index outside 0 to length minus 1 throws from the array access.
        return Byte.valueOf(this.bytes[index]);
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Byte arguments give -1 without a search.
        return !(obj instanceof Byte) ? -1 : indexOf(((Number) obj).byteValue());
    }

    @Override
    public boolean isEmpty() {
        // Answers from the array length directly, without going through getSize.
        return this.bytes.length == 0;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Same Byte-only rule as indexOf, but the search runs from the end.
        return !(obj instanceof Byte) ? -1 : lastIndexOf(((Number) obj).byteValue());
    }
}
