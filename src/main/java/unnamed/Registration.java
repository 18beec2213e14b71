/*
 * A handle with a single unregister operation.
 */
package unnamed;

public interface Registration {
    void unregister();
}
