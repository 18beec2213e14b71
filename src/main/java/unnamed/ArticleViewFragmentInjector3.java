/*
 * Fills three fields of a CafeArticleViewFragment from three providers: a MainTabBarController, a
 * BookmarkEventBus and an InterestArticleEventBus. The instance form holds the providers. On each
 * injectMembers call it asks each provider for a value and writes it through the static inject
 * methods, in that order. The static methods can also be called on their own with ready values.
 */
package unnamed;

import dagger.internal.Provider;
import dagger.MembersInjector;

import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment;
import net.daum.android.cafe.activity.setting.interest.InterestArticleEventBus;
import net.daum.android.cafe.v5.domain.feature.MainTabBarController;

public final class ArticleViewFragmentInjector3 
implements MembersInjector {
    public final Provider mainTabBarControllerProvider;
    public final Provider bookmarkEventBusProvider;
    public final Provider interestEventBusProvider;

    /**
     * Argument order is fixed: the first provider feeds the tab bar controller, the second the
     * bookmark bus and the third the interest bus. create passes them through unchanged.
     */
    public ArticleViewFragmentInjector3(Provider valueSupplier4, Provider valueSupplier42, Provider valueSupplier43) {
        this.mainTabBarControllerProvider = valueSupplier4;
        this.bookmarkEventBusProvider = valueSupplier42;
        this.interestEventBusProvider = valueSupplier43;
    }

    public static MembersInjector create(Provider valueSupplier4, Provider valueSupplier42, Provider valueSupplier43) {
        return new ArticleViewFragmentInjector3(valueSupplier4, valueSupplier42, valueSupplier43);
    }

    public static void injectBookmarkEventBus(CafeArticleViewFragment cafeArticleViewFragment, BookmarkEventBus bookmarkEventBus) {
        cafeArticleViewFragment.bookmarkEventBus = bookmarkEventBus;
    }

    public static void injectInterestArticleEventBus(CafeArticleViewFragment cafeArticleViewFragment, InterestArticleEventBus interestArticleEventBus) {
        cafeArticleViewFragment.interestArticleEventBus = interestArticleEventBus;
    }

    public static void injectMainTabBarController(CafeArticleViewFragment cafeArticleViewFragment, MainTabBarController mainTabBarController) {
        cafeArticleViewFragment.mainTabBarController = mainTabBarController;
    }

    @Override
    public void injectMembers(Object object) {
        // The untyped entry point casts its argument, so anything other than a
        // CafeArticleViewFragment fails with a ClassCastException before any field is written.
        injectMembers((CafeArticleViewFragment) object);
    }

    public void injectMembers(CafeArticleViewFragment cafeArticleViewFragment) {
        // get() is called on every injection, so whether two fragments share a value depends on
        // the provider, not on this class.
        ArticleViewFragmentInjector3.injectMainTabBarController(cafeArticleViewFragment, (MainTabBarController) this.mainTabBarControllerProvider.get());
        ArticleViewFragmentInjector3.injectBookmarkEventBus(cafeArticleViewFragment, (BookmarkEventBus) this.bookmarkEventBusProvider.get());
        ArticleViewFragmentInjector3.injectInterestArticleEventBus(cafeArticleViewFragment, (InterestArticleEventBus) this.interestEventBusProvider.get());
    }
}
