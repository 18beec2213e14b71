/*
 * Holds only static setters and no state: each one passes a single dependency to the given
 * fragment through the fragment's own setter.
 */
package unnamed;

import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment;
import net.daum.android.cafe.activity.setting.interest.InterestArticleEventBus;
import net.daum.android.cafe.v5.domain.feature.MainTabBarController;

/**
 * Sets the injected members of a cafe article view fragment (the fragment component calls these).
 */
public final class CafeArticleViewFragmentInjector {
    /**
     * Never instantiated; callers use the static methods.
     */
    private CafeArticleViewFragmentInjector() {
    }

    /**
     * The value, null included, is passed on without any check.
     */
    public static void injectBookmarkEventBus(CafeArticleViewFragment fragment, BookmarkEventBus value) {
        fragment.setBookmarkEventBus(value);
    }

    public static void injectInterestArticleEventBus(CafeArticleViewFragment fragment, InterestArticleEventBus value) {
        fragment.setInterestArticleEventBus(value);
    }

    public static void injectMainTabBarController(CafeArticleViewFragment fragment, MainTabBarController value) {
        fragment.setMainTabBarController(value);
    }
}
