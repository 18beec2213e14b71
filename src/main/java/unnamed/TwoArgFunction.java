/*
 * Generic function that takes two untyped arguments and returns an untyped result.
 */
package unnamed;

public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}
