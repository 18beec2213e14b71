/*
 * Single-method injector interface that supplies dependencies to a PopularListFragment.
 */
package unnamed;

import net.daum.android.cafe.activity.popular.view.PopularListFragment;

public interface PopularListFragmentInjector {
    void injectPopularListFragment(PopularListFragment populars);
}
