/*
 * Runnable that carries out one SearchView action, chosen by the actionId fixed at construction.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewPostAction implements Runnable {
    public final int actionId;
    public final SearchView searchView;

    public SearchViewPostAction(SearchView searchView, int i) {
        this.actionId = i;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        SearchView searchView = this.searchView;
        switch (i) {
            case 0:
                int i2 = SearchView.G0;
                // Case 0 takes focus away from the view in k0 and hides the keyboard for it,
                // passing A0 along.
                View view = searchView.k0;
                view.clearFocus();
                com.google.android.material.internal.ViewUtils.hideKeyboard(view, searchView.A0);
                return;
            case 1:
                int i3 = SearchView.G0;
                View view2 = searchView.k0;
                // Cases 1 and 2 send the accessibility event only when requestFocus succeeds.
                if (view2.requestFocus()) {
                    view2.sendAccessibilityEvent(8);
                    return;
                }
                return;
            case 2:
                int i4 = SearchView.G0;
                View view3 = searchView.k0;
                if (view3.requestFocus()) {
                    view3.sendAccessibilityEvent(8);
                }
                // Case 2 asks for the keyboard even when focus was refused.
                com.google.android.material.internal.ViewUtils.showKeyboard(view3, searchView.A0);
                return;
            case 3:
                searchView.show();
                return;
            // Every id other than 0 to 3 falls through to d().
            default:
                searchView.d();
                return;
        }
    }
}
