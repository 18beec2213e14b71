/*
 * Declares the injection entry point for ArticleViewFragment, plus two static helpers that each
 * pass one dependency, a BookmarkEventBus or a MainTabBarController, to the fragment through its
 * setter.
 */
package unnamed;

import net.daum.android.cafe.v5.domain.feature.MainTabBarController;
import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment;

public interface ArticleViewFragmentInjector {
    void injectArticleViewFragment(ArticleViewFragment articleViewFragment);

    /** Sets the fragment's injected members. */
    static void injectBookmarkEventBus(ArticleViewFragment fragment, BookmarkEventBus value) {
        fragment.setBookmarkEventBus(value);
    }

    static void injectMainTabBarController(ArticleViewFragment fragment, MainTabBarController value) {
        fragment.setMainTabBarController(value);
    }
}
