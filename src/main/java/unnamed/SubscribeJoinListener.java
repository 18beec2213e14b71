/*
 * Keeps a MediatorLiveData list in step with a SubscribeViewModel. The index chosen at
 * construction picks one of two roles, so one class serves both sources: loading the initial list
 * or appending the next page. The argument passed to invoke is ignored, since both branches read
 * the current values straight from the view model's LiveData.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import net.daum.android.cafe.activity.myfeed.subscribe.SubscribeViewModel;

public final class SubscribeJoinListener implements Function1 {
    /**
     * Any value other than 0 takes the appending branch.
     */
    public final int index;
    public final MediatorLiveData state;
    public final SubscribeViewModel viewModel;

    public SubscribeJoinListener(MediatorLiveData state, SubscribeViewModel viewModel, int index) {
        this.index = index;
        this.state = state;
        this.viewModel = viewModel;
    }

    // 0 replaces the state with the initial list; otherwise the more-items list is joined onto it
    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                // LiveData.setValue must run on the main thread, so this listener is expected to
                // be invoked there.
                this.state.setValue(this.viewModel.initItemListLiveData.getValue());
                return Unit.INSTANCE;
            default:
                // The state is read before joining, so each call appends the latest extra items to
                // whatever list is currently shown.
                List current = (List) this.state.getValue();
                Object moreItems = this.viewModel.moreItemListLiveData.getValue();
                this.state.setValue(ListExtensionsKt.join(current, (List) moreItems));
                return Unit.INSTANCE;
        }
    }
}
