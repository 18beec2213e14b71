package unnamed;

public abstract class IntPairs {
    // Combines two ints into one long: the int at i is the high word, the int at i2 the low word
    public static final long getLong(OperationContext operationContext, int i, int i2) {
        // Masking stops sign extension of the low word, so -1 becomes 0x00000000FFFFFFFF rather
        // than all ones.
        return (((long) operationContext.getInt(i2)) & 4294967295L) | (((long) operationContext.getInt(i)) << 32);
    }
}
