package unnamed;

import net.daum.android.cafe.activity.myfeed.MyFeedFragment;

public interface MyFeedFragmentInjector {
    /**
     * Supplies dependencies to the given MyFeedFragment instance.
     */
    void injectMyFeedFragment(MyFeedFragment myFeedFragment);
}
