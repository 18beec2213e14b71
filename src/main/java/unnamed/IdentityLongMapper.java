/*
 * CacheReader that returns its input unchanged; for example, apply(42) yields 42.
 */
package unnamed;

public final class IdentityLongMapper implements CacheReader {
    @Override // unnamed.CacheReader
    public final long apply(long value) {
        return value;
    }
}
