/*
 * Click handler that empties the host's search field by setting its text to an empty string.
 */
package unnamed;

import android.view.View;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final SearchViewHost fragment;

    public ClearSearchClickListener(SearchViewHost searchViewHost) {
        this.fragment = searchViewHost;
    }

    @Override
    public final void onClick(View view) {
        SearchViewHost.Companion companion = SearchViewHost.Companion;
        fragment.getBinding().fragmentSearchableSelectSearchField.setText((CharSequence) "");
    }
}
