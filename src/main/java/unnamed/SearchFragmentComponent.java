package unnamed;

import net.daum.android.cafe.activity.search.result.name.SearchNameResultFragment;

/**
 * Hilt's injector of the cafe-name search result fragment: the fragment component implements it, and the fragment's
 * Hilt base calls it once the fragment is attached.
 */
public interface SearchFragmentComponent {
    void injectSearchNameResultFragment(SearchNameResultFragment fragment);
}
