package unnamed;

import net.daum.android.cafe.activity.popular.view.PopularMainFragment;

/**
 * Hilt's injector of the popular main fragment: the fragment component implements it, and the fragment's
 * Hilt base calls it once the fragment is attached.
 */
public interface PopularMainFragmentInjector {
    void injectPopularMainFragment(PopularMainFragment fragment);
}
