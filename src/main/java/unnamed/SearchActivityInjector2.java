package unnamed;

import android.content.Context;

import net.daum.android.cafe.activity.search.SearchActivity;

public final class SearchActivityInjector2 implements ContextAvailableListener {
    public final SearchActivity activity;

    public SearchActivityInjector2(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        SearchActivityBase searchActivityBase = this.activity;
        if (!searchActivityBase.injected) {
            searchActivityBase.injected = true;
            ((SearchActivityInjector) searchActivityBase.generatedComponent()).injectSearchActivity((SearchActivity) Unsafe2.unsafeCast(searchActivityBase));
        }
    }
}
