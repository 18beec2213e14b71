package unnamed;

import net.daum.android.cafe.activity.cafe.apply.ApplyDetailFragment;
import net.daum.android.cafe.activity.cafe.apply.event.ApplyEventBus;

/**
 * Hilt's injector of the apply detail fragment: the fragment component implements it, and the fragment's
 * Hilt base calls it once the fragment is attached. The static methods set its injected members.
 */
public interface ApplyDetailFragmentInjector {
    void injectApplyDetailFragment(ApplyDetailFragment fragment);

    static void injectApplyEventBus(ApplyDetailFragment fragment, ApplyEventBus value) {
        fragment.applyEventBus = value;
    }
}
