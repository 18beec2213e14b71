/*
 * Dagger members injector that fills two fields of an ArticleViewFragment. One field holds the
 * main tab bar controller and the other holds the bookmark event bus. Each field takes its value
 * from a Provider passed in at construction. The main tab bar controller is always set before the
 * bookmark event bus.
 */
package unnamed;

import dagger.internal.Provider;
import dagger.MembersInjector;

import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment;
import net.daum.android.cafe.v5.domain.feature.MainTabBarController;

public final class ArticleViewFragmentInjector2 implements MembersInjector {
    public final Provider bookmarkEventBusProvider;
    public final Provider mainTabBarControllerProvider;

    @Override
    public void injectMembers(Object o) {
        injectMembers((ArticleViewFragment) o);
    }

    /**
     * The first provider must supply the MainTabBarController and the second the BookmarkEventBus,
     * because the casts in injectMembers depend on this order.
     */
    public ArticleViewFragmentInjector2(Provider provider, Provider provider2) {
        this.mainTabBarControllerProvider = provider;
        this.bookmarkEventBusProvider = provider2;
    }

    public static MembersInjector create(Provider provider, Provider provider2) {
        return new ArticleViewFragmentInjector2(provider, provider2);
    }

    public static void injectBookmarkEventBus(ArticleViewFragment articleViewFragment, BookmarkEventBus bookmarkEventBus2) {
        articleViewFragment.bookmarkEventBus = bookmarkEventBus2;
    }

    public static void injectMainTabBarController(ArticleViewFragment articleViewFragment, MainTabBarController mainTabBarController) {
        articleViewFragment.mainTabBarController = mainTabBarController;
    }

    /**
     * Calls get() on each provider every time it injects, so every fragment receives whatever
     * instance the provider returns at that moment.
     */
    public void injectMembers(ArticleViewFragment articleViewFragment) {
        injectMainTabBarController(articleViewFragment, (MainTabBarController) this.mainTabBarControllerProvider.get());
        injectBookmarkEventBus(articleViewFragment, (BookmarkEventBus) this.bookmarkEventBusProvider.get());
    }
}
