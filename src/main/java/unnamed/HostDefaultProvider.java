/*
 * Looks up a default value by key; the caller's type parameter fixes the result type.
 */
package unnamed;

public interface HostDefaultProvider {
    <T> T getHostDefault(HostDefaultKey key);
}
