/*
 * Click listener for a search bar's back control that routes the click through the hosting
 * activity's back-press dispatcher, so it behaves like the system back action.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import android.view.View;

import net.daum.android.cafe.activity.search.view.SearchBar;

public final /* synthetic */ class SearchBarBackClickListener implements View.OnClickListener {
    public final /* synthetic */ SearchBar f$0;

    public /* synthetic */ SearchBarBackClickListener(SearchBar searchBar) {
        this.f$0 = searchBar;
    }

    public final void onClick(View view) {
        BaseActivity baseActivity;
        SearchBar searchBar = this.f$0;
        baseActivity = searchBar.activity;
        // Does nothing when the search bar has no activity attached.
        if (baseActivity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = baseActivity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
    }
}
