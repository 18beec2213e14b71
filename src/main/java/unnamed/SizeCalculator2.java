/*
 * Shared size calculator that ignores the requested size and returns the resource size; requested
 * 100 with resource 400 gives 400.
 */
package unnamed;

public final class SizeCalculator2 implements SizeCalculator {
    public static final SizeCalculator2 INSTANCE = new SizeCalculator2();

    @Override
    public final long calculateSize_JyjRU_E(long requestedSize, long resourceSize) {
        return resourceSize;
    }
}
