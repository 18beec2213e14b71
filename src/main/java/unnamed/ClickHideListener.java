/*
 * Click listener tied to one SearchView: any click on the view it is set on hides that search
 * view, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class ClickHideListener implements View.OnClickListener {
    public final SearchView searchView;

    public ClickHideListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        int i = SearchView.G0;
        searchView.hide();
    }
}
