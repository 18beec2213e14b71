/*
 * Single-method contract turning one object into another object.
 */
package unnamed;

public interface Mapper2 {
    Object apply(Object item);
}
