/*
 * Declares one method through which a ReadyCallback is registered with whenAvailable.
 */
package unnamed;

public interface DeferredValue {
    void whenAvailable(ReadyCallback callback);
}
