/*
 * Immutable holder of a single selected flag, fixed at construction and read through getSelected.
 */
package unnamed;

public final class SelectionState implements SelectionStateHolder {
    public static final int $stable = 0;
    public final boolean selected;

    public SelectionState(boolean selected2) {
        this.selected = selected2;
    }

    public final boolean getSelected() {
        return this.selected;
    }
}
