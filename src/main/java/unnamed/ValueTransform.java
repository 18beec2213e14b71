/*
 * Single-method contract that turns an input object into a ResultFuture.
 */
package unnamed;

public interface ValueTransform {
    ResultFuture apply(Object input);
}
