/*
 * A callback contract for list changes. Each range method reports its list, starting position and
 * item count, and onChanged signals an unspecified change.
 */
package unnamed;

public abstract class DataObserver {
    public abstract void onItemRangeChanged(ObservableList list, int positionStart, int itemCount);

    public abstract void onItemRangeInserted(ObservableList list, int positionStart, int itemCount);

    public abstract void onItemRangeMoved(ObservableList list, int fromPosition, int toPosition, int itemCount);

    public abstract void onItemRangeRemoved(ObservableList list, int positionStart, int itemCount);

    public abstract void onChanged(ObservableList list);
}
