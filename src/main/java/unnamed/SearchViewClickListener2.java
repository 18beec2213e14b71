/*
 * Click listener bound to one SearchView that shows it on any click.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final /* synthetic */ class SearchViewClickListener2 implements View.OnClickListener {
    public final /* synthetic */ SearchView searchView;

    public /* synthetic */ SearchViewClickListener2(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        int i = SearchView.G0;
        // The stored SearchView is shown, whichever view was clicked.
        this.searchView.show();
    }
}
