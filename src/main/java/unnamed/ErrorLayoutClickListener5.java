package unnamed;

import android.view.View;

/**
 * Routes error-layout buttons to the owner: retry reloads, back navigates and search opens search.
 */
public final class ErrorLayoutClickListener5 implements View.OnClickListener {
    public final SearchViewHost owner;

    public ErrorLayoutClickListener5(SearchViewHost owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SearchViewHost.Companion companion = SearchViewHost.Companion;
        int id = view.getId();
        if (id == Ids.error_layout_button_retry) {
            this.owner.loadData();
        } else {
            if (id == Ids.error_layout_button_back) {
                this.owner.navigateBack();
            } else {
                // Clicks with any other id are ignored.
                if (id == Ids.error_layout_button_search) {
                    this.owner.startSearchActivity();
                }
            }
        }
    }
}
