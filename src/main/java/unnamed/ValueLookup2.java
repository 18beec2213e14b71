/*
 * Looks up a LookupResult by its string key.
 */
package unnamed;

public interface ValueLookup2 {
    LookupResult get(String key);
}
