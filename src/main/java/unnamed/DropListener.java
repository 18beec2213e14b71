/*
 * A one-method callback that reports a drop with two int positions.
 */
package unnamed;

public interface DropListener {
    void drop(int itemOldPosition, int itemRemovedPosition);
}
