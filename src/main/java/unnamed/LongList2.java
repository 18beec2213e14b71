/*
 * Wraps a growable long buffer, seeded from a copy of an optional array, and supports appends and
 * export to a new array.
 */
package unnamed;

import java.util.Arrays;

public final class LongList2 {
    public final LongArrayBuffer buffer;
    public static final int $stable = 8;
    
    public LongList2(long[] array) {
        super();
        final LongArrayBuffer longArrayBuffer;
        if (array != null) {
            // Copying first keeps later changes to the caller's array out of this list.
            long[] copy = Arrays.copyOf(array, array.length);
            longArrayBuffer = new LongArrayBuffer(copy.length);
            longArrayBuffer.addAll(longArrayBuffer._size, copy);
        } else {
            // A null array gives an empty buffer.
            longArrayBuffer = new LongArrayBuffer(0, 1, null);
        }
        this.buffer = longArrayBuffer;
    }
    
    public final void add(long elem) {
        this.buffer.add(elem);
    }
    
    public final long[] toArray() {
        final LongArrayBase buffer = this.buffer;
        final int size = buffer._size;
        if (size == 0) {
            // An empty list returns null rather than an empty array, so callers must handle null.
            return null;
        }
        final long[] copy = new long[size];
        final long[] elements = buffer.content;
        int i = 0;
        // Copies exactly size elements and leaves out any unused slots of content.
        while (i < size) {
            copy[i] = elements[i];
            ++i;
        }
        return copy;
    }
}
