/*
 * Abstract contract that compares old and new list items by index, reporting both list sizes and
 * an optional change payload.
 */
package unnamed;

public abstract class DiffCallback {

    public abstract boolean areContentsTheSame(int i, int i2);

    public abstract boolean areItemsTheSame(int i, int i2);

    public Object getChangePayload(int i, int i2) {
        // By default no payload is given for a changed item.
        return null;
    }

    public abstract int getNewListSize();

    public abstract int getOldListSize();
}
