/*
 * A data set observer that makes the tab layout call its g method on both change and invalidation
 * of the observed data, so the two events get identical handling.
 */
package unnamed;

import android.database.DataSetObserver;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutDataObserver extends DataSetObserver {
    public final TabLayout tabLayout;

    public TabLayoutDataObserver(TabLayout tabLayout) {
        super();
        this.tabLayout = tabLayout;
    }

    @Override // android.database.DataSetObserver
    public void onChanged() {
        this.tabLayout.g();
    }

    @Override // android.database.DataSetObserver
    public void onInvalidated() {
        this.tabLayout.g();
    }
}
