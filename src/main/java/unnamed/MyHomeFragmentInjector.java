package unnamed;

import net.daum.android.cafe.activity.myhome.MyHomeFragment;

/**
 * Hilt's injector of the my-cafe fragment: the fragment component implements it, and the fragment's
 * Hilt base calls it once the fragment is attached.
 */
public interface MyHomeFragmentInjector {
    void injectMyHomeFragment(MyHomeFragment fragment);
}
