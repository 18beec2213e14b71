package unnamed;

import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment;
import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateManager;
import net.daum.android.cafe.v5.domain.feature.MainTabBarController;

/**
 * Hilt's injector of the board article list fragment: the fragment component implements it, and the fragment's
 * Hilt base calls it once the fragment is attached. The static methods set its injected members.
 */
public interface ArticleListFragmentInjector {
    void injectArticleListFragment(ArticleListFragment fragment);

    static void injectMainTabBarController(ArticleListFragment fragment, MainTabBarController value) {
        fragment.setMainTabBarController(value);
    }

    static void injectReadStateManager(ArticleListFragment fragment, ReadStateManager value) {
        fragment.setReadStateManager(value);
    }
}
