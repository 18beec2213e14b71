package unnamed;

import net.daum.android.cafe.activity.popular.view.popularpageselect.PopularPageSelectFragment;

/**
 * Hilt's injector of the popular page select fragment: the fragment component implements it, and the fragment's
 * Hilt base calls it once the fragment is attached.
 */
public interface PopularPageSelectFragmentInjector {
    void injectPopularPageSelectFragment(PopularPageSelectFragment fragment);
}
