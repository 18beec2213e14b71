/*
 * A single-method source that returns an untyped Object value.
 */
package unnamed;

public interface Supplier4 {
    Object get();
}
