package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.R;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;

/**
 * A request's success callback that works on a list position. Kind 0: an open chat room was hidden
 * (OpenChatJoinHandler.hideChatRoom), so its row at the position leaves the list. Kind 2: the schedule
 * board's month at the position failed to load (ScheduleCalendarPresenter).
 */
public final class ErrorSubscriber implements Consumer<Object> {
    public final Object owner;
    public final int position;
    public final int kind;

    public ErrorSubscriber(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        if (kind == 0) {
            ((OpenChatJoinHandler) owner).view.removeItem(position);
            return;
        }
        if (kind == 2) {
            // A month of the schedule board that fails to load leaves its calendar page empty and
            // shows why (as the older ScheduleListMainPresenter's error callback does).
            ScheduleCalendarPresenter presenter = (ScheduleCalendarPresenter) owner;
            Throwable error = (Throwable) result;
            presenter.view.showEmptyCalendarWithoutSchedule(position);
            ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(error);
            if (ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR.equals(exceptionCode)) {
                presenter.view.showEmptyLayoutWhenApiError(R.string.ErrorLayout_description_bad_network, true, position);
            } else if (error instanceof NestedCafeException && "20025".equals(((NestedCafeException) error).getNestException().getResultCode())) {
                presenter.view.showEmptyLayoutWhenApiError(R.string.ScheduleListView_error_not_permit, true, position);
            } else {
                presenter.view.showEmptyLayoutWhenApiError(R.string.ErrorLayout_description_common_exception_dao, true, position);
            }
            presenter.view.showLoading(false);
            return;
        }
        throw new IllegalArgumentException("no such kind: " + kind);
    }
}
