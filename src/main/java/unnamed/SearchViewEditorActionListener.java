/*
 * Editor-action listener bound to one SearchView. For every action it calls the view's m() and
 * returns true, which tells the TextView the action was consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

// Submits the search view's query on any editor action.
public final class SearchViewEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchView searchView;

    public SearchViewEditorActionListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        searchView.m();
        return true;
    }
}
