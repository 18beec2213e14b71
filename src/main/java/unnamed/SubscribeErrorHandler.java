/*
 * One callback class covers six outcomes of the subscribe view model, chosen by mode. Mode 0 marks
 * load-more as failed through loadingEvent. Mode 1 posts the delete-error toast, while mode 3 and
 * the default post the unsubscribe-error toast. Modes 2 and 4 take a RequestResult and post the
 * unsubscribe-success toast. Every branch returns Unit, so the class fits where a Kotlin
 * unit-returning lambda is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.activity.myfeed.state.LoadingStatus;
import net.daum.android.cafe.activity.myfeed.subscribe.SubscribeViewModel;
import net.daum.android.cafe.activity.myfeed.subscribe.entity.ToastType;
import net.daum.android.cafe.model.RequestResult;

public final class SubscribeErrorHandler implements Function1 {

    public final SubscribeViewModel model;
    public final int mode;

    public SubscribeErrorHandler(SubscribeViewModel model, int mode) {
        super();
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final Object invoke(Object arg) {
        int n = this.mode;
        SubscribeViewModel subscribeViewModel = this.model;
        switch (n) {
            case 0: {
                Throwable th = (Throwable) arg;
                // The $stable value is read but never used; getClass() throws NullPointerException
                // on a null argument before any event is posted.
                n = SubscribeViewModel.$stable;
                th.getClass();
                subscribeViewModel.loadingEvent.setValue(LoadingStatus.LoadMoreError);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable th = (Throwable) arg;
                int n2 = SubscribeViewModel.$stable;
                th.getClass();
                subscribeViewModel.showToastEvent.setValue(ToastType.DELETE_ERROR);
                return Unit.INSTANCE;
            }
            // Here the argument must be a RequestResult, so passing a Throwable in this mode fails
            // with ClassCastException.
            case 2: {
                RequestResult requestResult = (RequestResult) arg;
                int n3 = SubscribeViewModel.$stable;
                requestResult.getClass();
                subscribeViewModel.showToastEvent.setValue(ToastType.UNSUBSCRIBE_SUCCESS);
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable th = (Throwable) arg;
                int n4 = SubscribeViewModel.$stable;
                th.getClass();
                subscribeViewModel.showToastEvent.setValue(ToastType.UNSUBSCRIBE_ERROR);
                return Unit.INSTANCE;
            }
            case 4: {
                RequestResult requestResult = (RequestResult) arg;
                int n5 = SubscribeViewModel.$stable;
                requestResult.getClass();
                subscribeViewModel.showToastEvent.setValue(ToastType.UNSUBSCRIBE_SUCCESS);
                return Unit.INSTANCE;
            }
            // Any mode above 4, or a negative one, lands here and behaves exactly like mode 3.
            default: {
                Throwable th = (Throwable) arg;
                int n6 = SubscribeViewModel.$stable;
                th.getClass();
                subscribeViewModel.showToastEvent.setValue(ToastType.UNSUBSCRIBE_ERROR);
                return Unit.INSTANCE;
            }
        }
    }
}
