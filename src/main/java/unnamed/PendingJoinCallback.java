/*
 * Consumes the results of PendingJoinActivity's requests. One class serves the success path and
 * both failure paths, chosen by kind at construction, and every call first dismisses
 * toolbarHelper.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.activity.cafe.PendingJoinActivity;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.CafeProfileInfo;
import net.daum.android.cafe.util.ToastUtil;

/**
 * PendingJoinActivity's request callbacks; kind 0: an allow/deny request failed, 1: the cafe profile
 * (with its join waiters) loaded, 2: loading the profile failed.
 */
public final class PendingJoinCallback implements Consumer<Object> {
    private final PendingJoinActivity activity;
    private final int kind;

    public PendingJoinCallback(PendingJoinActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        activity.toolbarHelper.dismiss();
        switch (kind) {
            case 0:
                ToastUtil.showErrorToast(activity, asException(value));
                return;
            case 1:
                // value must be a CafeProfileInfo here, and its join waiters refill the list.
                activity.refreshHelper.update(((CafeProfileInfo) value).getJoinWaiters());
                return;
            // Any kind other than 0 or 1 takes this failure path.
            default:
                activity.refreshHelper.showErrorLayout(ExceptionCode.getErrorLayoutType(asException(value)));
        }
    }

    /**
     * Failure values arrive as Throwable. An Error or any other non-Exception is wrapped, because
     * the toast and error layout helpers take an Exception.
     */
    private static Exception asException(Object throwable) {
        return throwable instanceof Exception ? (Exception) throwable : new Exception((Throwable) throwable);
    }
}
