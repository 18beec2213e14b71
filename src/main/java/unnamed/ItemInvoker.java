/*
 * Callback that takes a ListItem and returns a boolean from handling it.
 */
package unnamed;

public interface ItemInvoker {
    boolean invokeItem(ListItem item);
}
