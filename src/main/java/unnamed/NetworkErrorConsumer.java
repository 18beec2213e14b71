/*
 * Reports errors from schedule editing to the presenter's view. A NestedCafeException shows its
 * own message, and any other Throwable shows a generic network error.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.schedule.edit.ScheduleEditPresenter;

public final class NetworkErrorConsumer implements Consumer<Object> {
    public final ScheduleEditPresenter presenter;

    public NetworkErrorConsumer(ScheduleEditPresenter scheduleEditPresenter) {
        this.presenter = scheduleEditPresenter;
    }

    @Override
    public void accept(Object obj) {
        // The Object overload casts its argument, so anything other than a Throwable throws
        // ClassCastException.
        accept((Throwable) obj);
    }

    public void accept(Throwable e) {
        boolean isNested = e instanceof NestedCafeException;
        ScheduleEditView scheduleEditView = presenter.view;
        if (isNested) {
            scheduleEditView.showShowError(e.getMessage());
        } else {
            scheduleEditView.showNetworkError();
        }
    }
}
