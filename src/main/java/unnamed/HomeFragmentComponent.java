package unnamed;

import net.daum.android.cafe.v5.presentation.screen.home.HomeFragment;

/**
 * Hilt's injector of the app home fragment: the fragment component implements it, and the fragment's
 * Hilt base calls it once the fragment is attached.
 */
public interface HomeFragmentComponent {
    void injectHomeFragment(HomeFragment fragment);
}
