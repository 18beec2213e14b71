/*
 * Single-method contract that maps one object value to another.
 */
package unnamed;

public interface ValueConverter2 {
    Object convert(Object value);
}
