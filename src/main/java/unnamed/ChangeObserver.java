/*
 * Funnels every RecyclerView adapter range event (change with or without payload, insert, move and
 * remove) into a single onChanged call, so subclasses react to any data change in one place. The
 * range arguments are ignored.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ChangeObserver extends RecyclerView.AdapterDataObserver {

    @Override
    public abstract void onChanged();

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        onChanged();
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        onChanged();
    }
}
