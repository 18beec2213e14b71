package unnamed;

import net.daum.android.cafe.v5.di.components.homemain.HomeMainViewModelStoreOwner;
import net.daum.android.cafe.activity.myfeed.subscribe.SubscribeFragment;

/**
 * Hilt's injector of the subscription fragment: the fragment component implements it, and the fragment's
 * Hilt base calls it once the fragment is attached.
 */
public interface SubscribeFragmentInjector {
    void injectSubscribeFragment(SubscribeFragment fragment);

    /** Sets the fragment's injected view model store owner (the home screen's). */
    static void injectViewModelStoreOwner(SubscribeFragment fragment, HomeMainViewModelStoreOwner value) {
        fragment.setViewModelStoreOwner(value);
    }
}
