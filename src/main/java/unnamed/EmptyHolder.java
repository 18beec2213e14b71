/*
 * Holds one shared, eagerly created HomeMainViewModelStoreOwnerProvider as EMPTY.
 */
package unnamed;

abstract public class EmptyHolder {

    public static final HomeMainViewModelStoreOwnerProvider EMPTY = new HomeMainViewModelStoreOwnerProvider();
}
