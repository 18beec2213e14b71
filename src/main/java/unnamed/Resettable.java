/*
 * A single reset operation that takes an untyped object argument.
 */
package unnamed;

public interface Resettable {
    void reset(Object obj);
}
