package unnamed;

import android.os.Handler;

/**
 * Sets the injected members of the search result tab fragment (the fragment component calls this).
 */
public final class SearchResultFragmentInjector {
    private SearchResultFragmentInjector() {
    }

    public static void injectHandler(SearchResultTabFragment fragment, Handler value) {
        fragment.setHandler(value);
    }
}
