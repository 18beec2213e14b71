package unnamed;

import net.daum.android.cafe.activity.cafe.search.SearchContentsFragment;

public interface SearchContentsInjector {
   void injectSearchContentsFragment(SearchContentsFragment fragment);
}
