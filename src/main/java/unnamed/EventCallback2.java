/*
 * Single-method callback invoked with no arguments to signal an event.
 */
package unnamed;

public interface EventCallback2 {
    void onEvent();
}
