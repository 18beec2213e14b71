/*
 * Callback with a single argument-free refresh action returning nothing.
 */
package unnamed;

public interface Refresher {
    void refresh();
}
