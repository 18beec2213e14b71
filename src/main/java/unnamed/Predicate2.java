/*
 * Declares a one-method test of whether an arbitrary object matches.
 */
package unnamed;

public interface Predicate2 {
    boolean test(Object value);
}
