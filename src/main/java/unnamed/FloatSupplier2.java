/*
 * Callback that takes no arguments and returns a primitive float.
 */
package unnamed;

public interface FloatSupplier2 {
    float invoke();
}
