package unnamed;

import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment;
import net.daum.android.cafe.v5.domain.feature.MainTabBarController;

/**
 * Hilt's injector of the bookmark fragment: the fragment component implements it, and the fragment's
 * Hilt base calls it once the fragment is attached. The static methods set its injected members.
 */
public interface BookmarkFragmentInjector {
    void injectBookmarkFragment(BookmarkFragment fragment);

    static void injectBookmarkEventBus(BookmarkFragment fragment, BookmarkEventBus value) {
        fragment.setBookmarkEventBus(value);
    }

    static void injectMainTabBarController(BookmarkFragment fragment, MainTabBarController value) {
        fragment.setMainTabBarController(value);
    }
}
