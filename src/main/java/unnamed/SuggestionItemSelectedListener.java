/*
 * Passes the position of each selection made in an AdapterView to the SearchView's k method.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SuggestionItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SearchView searchView;

    public SuggestionItemSelectedListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.searchView.k(position);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
