/*
 * A single-method supplier contract whose get returns an untyped value.
 */
package unnamed;

public interface ValueProvider3 {
    Object get();
}
