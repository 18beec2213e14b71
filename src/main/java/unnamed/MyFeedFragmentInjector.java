package unnamed;

import net.daum.android.cafe.activity.homemain.HomeMainTooltip;
import androidx.lifecycle.ViewModelStoreOwner;
import net.daum.android.cafe.activity.myfeed.MyFeedFragment;

public interface MyFeedFragmentInjector {
    /**
     * Supplies dependencies to the given MyFeedFragment instance.
     */
    void injectMyFeedFragment(MyFeedFragment myFeedFragment);

    /** Sets the fragment's injected view model store owner (the home screen's). */
    static void injectViewModelStoreOwner(MyFeedFragment fragment, ViewModelStoreOwner value) {
        fragment.setViewModelStoreOwner(value);
    }

    /** Sets the fragment's injected tooltip (bound to its activity). */
    static void injectTooltip(MyFeedFragment fragment, HomeMainTooltip value) {
        fragment.setTooltip(value);
    }
}
