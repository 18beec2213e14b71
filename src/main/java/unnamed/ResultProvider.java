/*
 * Declares a single no-argument getter that returns a CacheOwner.
 */
package unnamed;

public interface ResultProvider {
    CacheOwner get();
}
