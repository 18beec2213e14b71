/*
 * Holds a non-null lookup source plus mutable mode, position, offset and pending fields.
 */
package unnamed;

public final class BufferState {
    public final ExtensionLookup source;
    public int mode;
    public int position;
    public long offset;
    public Object pending;
    public BufferState(ExtensionLookup source) {
        source.getClass();
        this.source = source;
    }
}
