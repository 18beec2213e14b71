/*
 * Accumulates long values into a growable array and wraps the filled prefix in an
 * ImmutableLongArray. Every add path calls ensureCapacity first, then writes at size and advances
 * it. Bulk paths with a known length grow the array once.
 */
package unnamed;

import com.google.common.primitives.ImmutableLongArray;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class LongArrayBuilder {
    public long[] values;
    /**
     * Count of filled slots; slots past it are spare capacity.
     */
    public int size = 0;

    public LongArrayBuilder(int initialCapacity) {
        values = new long[initialCapacity];
    }

    public LongArrayBuilder add(long v) {
        ensureCapacity(1);
        values[size++] = v;
        return this;
    }

    public LongArrayBuilder addAll(Iterable<Long> iterator) {
        // Collections go to the overload that grows the array once; other iterables grow one
        // element at a time.
        if (iterator instanceof Collection) {
            return addAll((Collection) iterator);
        }
        final Iterator it = iterator.iterator();
        while (it.hasNext()) {
            final Long l = (Long) it.next();
            add(l);
        }
        return this;
    }

    public LongArrayBuilder addAll(Collection<Long> collection) {
        ensureCapacity(collection.size());
        final Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Unboxing a null element throws NullPointerException.
            values[size++] = (Long) it.next();
        }
        return this;
    }

    public LongArrayBuilder addAll(ImmutableLongArray l) {
        ensureCapacity(l.length());
        // Copies only the array's range starting at l.start, not the whole backing array.
        System.arraycopy(l.array, l.start, this.values, this.size, l.length());
        this.size += l.length();
        return this;
    }

    public LongArrayBuilder addAll(long[] values) {
        ensureCapacity(values.length);
        System.arraycopy(values, 0, this.values, size, values.length);
        size += values.length;
        return this;
    }

    public final void ensureCapacity(int requestedMinCapacity) {
        final int minCapacity = size + requestedMinCapacity;
        final int oldCapacity = this.values.length;
        if (minCapacity > oldCapacity) {
            if (minCapacity < 0) {
                Logger3.reportError("cannot store more than MAX_VALUE elements");
                return;
            }
            // Grows to about 1.5x plus one; if that is still too small, rounds minCapacity up to a
            // power of two. Example: capacity 4, size 4, adding 20 needs 24; 7 is too small, so
            // highestOneBit(23)<<1 = 32.
            final int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            final int result = newCapacity < minCapacity ? Integer.highestOneBit(minCapacity - 1) << 1 : newCapacity;
            // A negative result from shift overflow is clamped to Integer.MAX_VALUE.
            this.values = Arrays.copyOf(values, result < 0 ? Integer.MAX_VALUE : result);
        }
    }

    public ImmutableLongArray build() {
        // An empty builder returns the shared EMPTY instance; otherwise the array is wrapped with
        // the range 0 to size.
        return size == 0 ? ImmutableLongArray.EMPTY : new ImmutableLongArray(values, 0, size, null);
    }
}
