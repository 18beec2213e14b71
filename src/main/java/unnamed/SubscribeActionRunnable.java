/*
 * Runs one fragment action chosen by the code given at construction. Code 0 returns the fragment's
 * view-model store owner, and 1 calls setReloadAdEventByOriginList on its view model. Code 2 and
 * any other value call loadMore, and these branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.daum.android.cafe.activity.myfeed.subscribe.SubscribeFragment;

public final class SubscribeActionRunnable implements Function0 {
    public final int action;
    public final SubscribeFragment fragment;

    public SubscribeActionRunnable(SubscribeFragment subscribeFragment, int i) {
        this.action = i;
        this.fragment = subscribeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return this.fragment.getViewModelStoreOwner();
            case 1:
                this.fragment.getViewModel().setReloadAdEventByOriginList();
                return Unit.INSTANCE;
            case 2:
                this.fragment.getViewModel().loadMore();
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().loadMore();
                return Unit.INSTANCE;
        }
    }
}
