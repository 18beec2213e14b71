/*
 * Click handler that flips the checked state of one check-mark view inside the search bar.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

import net.daum.android.cafe.activity.search.view.SearchBar;

public final class CheckToggleListener implements View.OnClickListener {
    public final SearchBar searchBar;

    public CheckToggleListener(SearchBar searchBar2) {
        this.searchBar = searchBar2;
    }

    @Override
    public final void onClick(View view) {
        SearchBar searchBar2 = this.searchBar;
        CheckedTextView checkedTextView = searchBar2.findViewById(net.daum.android.cafe.R.id.ctv_search_check_grp_code);
        // XOR with true negates the current state, so each click toggles it.
        checkedTextView.setChecked(true ^ checkedTextView.isChecked());
    }
}
