/*
 * On click, shows the search selection layer, focuses its search field and toggles the soft
 * keyboard through the host's activity.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SearchLayerClickListener implements View.OnClickListener {
    public final SearchViewHost host;

    public SearchLayerClickListener(SearchViewHost searchViewHost) {
        this.host = searchViewHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchViewHost host = this.host;
        // 0 is View.VISIBLE.
        host.getBinding().selectSearchLayer.setVisibility(0);
        host.getBinding().fragmentSearchableSelectSearchField.requestFocus();
        Context context = host.getActivity();
        // The toggle below passes SHOW_FORCED as the show flag and HIDE_IMPLICIT_ONLY as the hide
        // flag.
        Object systemService = context == null ? null : context.getSystemService("input_method");
        ((InputMethodManager) systemService).toggleSoftInput(2, 1);
    }
}
