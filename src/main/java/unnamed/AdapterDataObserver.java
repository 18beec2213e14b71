/*
 * Keeps the adapter's dataValid flag in step with data-set events and passes each event on to the
 * adapter's own observers.
 */
package unnamed;

import android.database.DataSetObserver;

public final class AdapterDataObserver extends DataSetObserver {
    public final ObservedAdapter adapter;

    public AdapterDataObserver(ObservedAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onChanged() {
        ObservedAdapter adapter = this.adapter;
        // The flag is set before notifying, so listeners that query the adapter already see the
        // new state.
        adapter.dataValid = true;
        adapter.notifyDataSetChanged();
    }

    public final void onInvalidated() {
        ObservedAdapter adapter = this.adapter;
        adapter.dataValid = false;
        adapter.notifyDataSetInvalidated();
    }
}
