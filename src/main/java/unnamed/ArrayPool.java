/*
 * Contract for a pool that hands out arrays by size and element class, takes them back for reuse,
 * and can clear or trim its memory by level.
 */
package unnamed;

public interface ArrayPool {
    /**
     * 65536 bytes, which is 64 KiB.
     */
    public static final int STANDARD_BUFFER_SIZE_BYTES = 65536;

    void clearMemory();

    <T> T get(int size, Class<T> arrayClass);

    <T> T getExact(int size, Class<T> arrayClass);

    <T> void put(T array);

    @Deprecated
    <T> void put(T array, Class<T> arrayClass);

    void trimMemory(int level);
}
