/*
 * Immutable value that pairs an item's index with its size along the main axis; both are fixed at
 * construction.
 */
package unnamed;

public final class MainAxisItem implements AxisSizedItem {
    public static final int $stable = 0;
    public final int index;
    public final int mainAxisSize;

    public MainAxisItem(int index, int mainAxisSize) {
        this.index = index;
        this.mainAxisSize = mainAxisSize;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public int getMainAxisSize() {
        return mainAxisSize;
    }
}
