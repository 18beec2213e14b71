/*
 * Refreshes the list view's footer whenever the adapter's data changes or is invalidated.
 */
package unnamed;

import android.database.DataSetObserver;

import net.daum.android.cafe.widget.list.MoreListView;

public final class ListViewDataObserver extends DataSetObserver {
    public final MoreListView listView;

    public ListViewDataObserver(MoreListView listView) {
        super();
        this.listView = listView;
    }

    @Override
    public void onChanged() {
        listView.refreshFooterState();
    }

    @Override
    public void onInvalidated() {
        // The base callback runs before the footer is refreshed.
        super.onInvalidated();
        listView.refreshFooterState();
    }
}
