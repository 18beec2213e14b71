/*
 * Single-method callback that accepts ListEvent notifications.
 */
package unnamed;

public interface EventListener4 {

    void onEvent(ListEvent e);
}
