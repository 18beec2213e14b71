/*
 * Click handler for an error layout's three buttons: retry reloads the owner's data, back goes to
 * the activity's back dispatcher, and search opens the search screen. Clicks from views with any
 * other id do nothing.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

public final class ErrorLayoutClickListener5 implements View.OnClickListener {
    public final SearchViewHost owner;

    public ErrorLayoutClickListener5(SearchViewHost owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Dispatch is by view id, so one listener instance can serve every button.
        int id = view.getId();
        if (id == R.id.error_layout_button_retry) {
            this.owner.loadData();
        } else {
            if (id == R.id.error_layout_button_back) {
                // Back goes through the activity's back dispatcher, so the screen's own back
                // handling (SearchBackPressCallback) decides what closes.
                this.owner.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            } else {
                if (id == R.id.error_layout_button_search) {
                    this.owner.startSearchActivity();
                }
            }
        }
    }
}
