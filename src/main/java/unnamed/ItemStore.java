/*
 * Contract for adding, deleting and removing disposable items, each returning a boolean.
 */
package unnamed;

public interface ItemStore {
    boolean add(DisposableItem item);

    boolean delete(DisposableItem item);

    boolean remove(DisposableItem item);
}
