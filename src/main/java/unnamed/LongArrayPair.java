/*
 * Immutable holder of two long arrays, stored as given without copying.
 */
package unnamed;

public final class LongArrayPair {
    public final long[] first;
    public final long[] second;

    public LongArrayPair(long[] first, long[] second) {
        this.first = first;
        this.second = second;
    }
}
