/*
 * When touch mode ends while a SearchView is showing and has window focus, posts a runnable to its
 * k0 view, unless that view is null or already focused.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.search.SearchView;

import java.util.Objects;

public final class SearchViewTouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final SearchView searchView;

    public SearchViewTouchModeListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onTouchModeChanged(boolean z) {
        SearchView searchView = this.searchView;
        View view = searchView.k0;
        if (z || !searchView.hasWindowFocus() || !searchView.isShowing() || view == null || view.isFocused()) {
            return;
        }
        Objects.requireNonNull(view);
        // Posting runs the runnable later from the view's message queue instead of inside this
        // callback.
        view.post(new DispatchRunnable3(view, 4));
    }
}
