/*
 * Reacts to each finished text edit in a search field: it hides or shows the host's cancel button
 * and runs the host adapter's filter with the typed text. Only afterTextChanged does any work.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filter;
import android.widget.Filterable;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchViewHost<?, ?> host;

    public SearchTextWatcher(SearchViewHost<?, ?> host) {
        this.host = host;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        Filterable filterable = null;
        Filterable adapter = this.host.adapter;
        // A null adapter throws UninitializedPropertyAccessException, so filterable is non-null
        // below this point.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        } else {
            filterable = adapter;
        }
        String text = s.toString();
        Filter filter = filterable.getFilter();
        // Empty text hides the button with GONE (8) and filters with a null constraint; otherwise
        // the button is set to VISIBLE (0) and the text itself is filtered.
        if (text.length() <= 0) {
            this.host.getBinding().selectSearchCancelBtn.setVisibility(8);
            if (filter != null) {
                filter.filter(null);
                return;
            }
            return;
        }
        this.host.getBinding().selectSearchCancelBtn.setVisibility(0);
        if (filter != null) {
            filter.filter(text);
        }
    }
}
