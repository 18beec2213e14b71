/*
 * Handles the single result of a request that turns schedule notifications on or off for the
 * presenter's group and folder. Success updates the presenter's shared ScheduleInfo, flags a board
 * refresh and re-renders the view. Failure only shows a toast.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import net.daum.android.cafe.R;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.schedule.ScheduleInfo;

public final class NotificationModifySubscriber implements SingleObserver<RequestResult> {
    public final ScheduleCalendarPresenter presenter;
    public final String notiYn;

    public NotificationModifySubscriber(ScheduleCalendarPresenter presenter, String notiYn) {
        this.presenter = presenter;
        this.notiYn = notiYn;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showToast(R.string.ScheduleListView_toast_notification_change_failed);
    }

    @Override
    public void onSuccess(RequestResult result) {
        presenter.boardUpdateNeeded = true;
        ScheduleInfo scheduleInfo = presenter.scheduleInfo;
        scheduleInfo.setNotiYN(presenter.groupCode, presenter.folderId, notiYn);
        presenter.view.updateScheduleInfo(presenter.scheduleInfo);
        // Only the exact string "Y" selects the add message; anything else, null included, selects
        // the remove message.
        presenter.view.showToast("Y".equals(notiYn) ? R.string.ScheduleListView_toast_notification_add_success : R.string.ScheduleListView_toast_notification_remove_success);
    }

    /**
     * The Disposable is not stored, so this observer gives no way to cancel the pending request.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }
}
