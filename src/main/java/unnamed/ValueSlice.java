/*
 * Pairs an object with a start index and a size, checked in the constructor.
 */
package unnamed;

public final class ValueSlice {
    public static final int $stable = 0;
    public final int size;
    public final int startIndex;
    public final Object value;

    public ValueSlice(int startIndex, int size, Object value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
        // The fields are assigned before the checks; e.g. (2, 3, v) passes, while (-1, 3, v) fails
        // on startIndex and (0, 0, v) fails on size, both through
        // Preconditions.throwIllegalArgumentException.
        if (!(startIndex >= 0)) {
            Preconditions.throwIllegalArgumentException("startIndex should be >= 0");
        }
        if (!(size > 0)) {
            Preconditions.throwIllegalArgumentException("size should be > 0");
        }
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    public final int getSize() {
        return this.size;
    }

    public final Object getValue() {
        return this.value;
    }
}
