package unnamed;

/**
 * Immutable pair of int value and long value.
 */
final public class IntLongPair {
    public final int index;
    public final long timestamp;

    /**
     * Arguments come in field order: the int index, then the long timestamp.
     */
    public IntLongPair(int i, long j) {
        index = i;
        timestamp = j;
    }
}
