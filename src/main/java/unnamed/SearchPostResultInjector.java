package unnamed;

import net.daum.android.cafe.activity.search.result.post.SearchPostResultFragment;

/**
 * The fragment component's injector of SearchPostResultFragment (it has no injected fields).
 */
public interface SearchPostResultInjector {
    void injectSearchPostResultFragment(SearchPostResultFragment fragment);
}
