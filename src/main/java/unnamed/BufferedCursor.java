/*
 * Cursor over indexed values that can skip ahead, seek, and search by value or by range.
 */
package unnamed;

public interface BufferedCursor extends ProtoList3 {
    @Override
    boolean isValid();
    @Override
    void reset();
    BufferedCursor skipTo(int index);

    int indexOfValue(int v);

    int indexOfRange(int start, int end);

    /**
     * The default casts this to ccr, so an implementation that is not a ccr throws
     * ClassCastException here.
     */
    @Override
    default ProtoList3 nextCursor(int index) {
        return ((ccr)this).skipTo(index);
    }

    void seek(int i);
}
