/*
 * Maps one long value to another through a single method.
 */
package unnamed;

public interface CacheReader {
    long apply(long value);
}
