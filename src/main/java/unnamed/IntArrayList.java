/*
 * Exposes an int array as a read-only, random-access List of Integer. The array is stored as
 * passed in, so later writes to it show in the list. Lookups are delegated to ArrayUtils on the
 * raw ints.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayList extends IndexedList implements RandomAccess {
    public final int[] values;

    public IntArrayList(int[] values) {
        super(0);
        this.values = values;
    }

    public boolean contains(int value) {
        return ArrayUtils.contains(this.values, value);
    }

    public int indexOf(int value) {
        return ArrayUtils.indexOf(this.values, value);
    }

    public int lastIndexOf(int value) {
        return ArrayUtils.lastIndexOf(this.values, value);
    }

    @Override
    public Integer get(int index) {
        // Boxes the value on each call, and an index outside 0 to length-1 throws
        // ArrayIndexOutOfBoundsException.
        return Integer.valueOf(this.values[index]);
    }

    @Override
    public int getSize() {
        return this.values.length;
    }

    @Override
    public boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public final boolean contains(Object value) {
        // Only Integer arguments are searched: a Long 5L is not found even when the array holds 5,
        // and null gives false here and -1 from both index methods.
        if (!(value instanceof Integer)) {
            return false;
        }
        return contains(((Number) value).intValue());
    }

    @Override
    public final int indexOf(Object value) {
        if (!(value instanceof Integer)) {
            return -1;
        }
        return indexOf(((Number) value).intValue());
    }

    @Override
    public final int lastIndexOf(Object value) {
        if (!(value instanceof Integer)) {
            return -1;
        }
        return lastIndexOf(((Number) value).intValue());
    }
}
