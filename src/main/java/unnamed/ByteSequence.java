package unnamed;

/**
 * Read-only indexed access to a sequence of bytes.
 */
public interface ByteSequence {
    /**
     * get byte at index.
     *
     * @param index index
     * @return byte
     */
    byte byteAt(int index);

    /**
     * size.
     *
     * @return size
     */
    int size();
}
