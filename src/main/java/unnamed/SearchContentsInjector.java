package unnamed;

import net.daum.android.cafe.activity.cafe.search.SearchContentsFragment;
import net.daum.android.cafe.model.SearchHistory;

/**
 * Hilt's injector of the in-cafe search fragment: the fragment component implements it, and the fragment's
 * Hilt base (SearchContentsFragmentBase) calls it once the fragment is attached. The static method sets
 * its injected member.
 */
public interface SearchContentsInjector {
   void injectSearchContentsFragment(SearchContentsFragment fragment);

   static void injectDataStore(SearchContentsFragment fragment, SearchHistoryDataStore<SearchHistory> value) {
      fragment.setDataStore(value);
   }
}
