/*
 * Handles the result of a request that turns schedule notifications on. On success it updates the
 * presenter's state and view; on error it picks a failure toast.
 */
package unnamed;

import net.daum.android.cafe.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.RequestResult;

public final class NotificationInsertSubscriber implements SingleObserver<RequestResult> {
    public final ScheduleCalendarPresenter presenter;

    public NotificationInsertSubscriber(ScheduleCalendarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        ScheduleCalendarView view = this.presenter.view;
        // Any error other than NestedCafeException gets the generic failure toast, and no result
        // code is checked.
        if (!(throwable instanceof NestedCafeException)) {
            view.showToast(R.string.ScheduleListView_toast_notification_change_failed);
            return;
        }
        // Only this one nested result code selects the separate toast; every other code falls back
        // to the generic failure message.
        if ("44407".equals(((NestedCafeException) throwable).getNestException().getResultCode())) {
            view.showToast(R.string.FavoriteActionTemplateForFriend_toast_failed_reach_limited);
        } else {
            view.showToast(R.string.ScheduleListView_toast_notification_change_failed);
        }
    }

    /**
     * The subscription is ignored, so this observer never cancels the request.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(RequestResult result) {
        ScheduleCalendarPresenter presenter = this.presenter;
        // Flags the board for refresh and records the notification as on before the view is
        // refreshed from scheduleInfo.
        presenter.boardUpdateNeeded = true;
        presenter.scheduleInfo.setNotiYN(presenter.groupCode, presenter.folderId, "Y");
        ScheduleCalendarView view = presenter.view;
        view.updateScheduleInfo(presenter.scheduleInfo);
        view.showToast(R.string.ScheduleListView_toast_notification_add_success);
    }
}
