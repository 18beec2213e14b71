/*
 * Injects dependencies into a SearchActivity once its context becomes available, through the
 * activity's generated component cast to SearchActivityInjector.
 */
package unnamed;

import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import net.daum.android.cafe.activity.search.SearchActivity;

public final class SearchActivityInjector2 implements OnContextAvailableListener {
    public final SearchActivity activity;

    public SearchActivityInjector2(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        SearchActivityBase searchActivityBase = this.activity;
        if (!searchActivityBase.injected) {
            // The flag is set before injection, so any later callback that finds it set does
            // nothing.
            searchActivityBase.injected = true;
            ((SearchActivityInjector) searchActivityBase.generatedComponent()).injectSearchActivity((SearchActivity) UnsafeCasts.unsafeCast(searchActivityBase));
        }
    }
}
