package unnamed;

import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateManager;
import net.daum.android.cafe.activity.cafe.home.tabs.recent.RecentArticleFragment;

/**
 * Hilt's injector of the cafe home's recent article fragment: the fragment component implements it, and the fragment's
 * Hilt base calls it once the fragment is attached. The static methods set its injected members.
 */
public interface RecentArticleFragmentInjector {
    void injectRecentArticleFragment(RecentArticleFragment fragment);

    static void injectReadStateManager(RecentArticleFragment fragment, ReadStateManager value) {
        fragment.setReadStateManager(value);
    }
}
