/*
 * Declares a holder that can be reset and reports an int size.
 */
package unnamed;

public interface StateHolder6 {
    void reset();

    int size();
}
