/*
 * Produces a string key for an object within a given KeyScope.
 */
package unnamed;

public interface KeyProvider {
    String key(Object obj, KeyScope keyScope);
}
