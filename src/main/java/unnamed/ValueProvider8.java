/*
 * Single-method contract for supplying an untyped value on demand.
 */
package unnamed;

public interface ValueProvider8 {
    Object get();
}
