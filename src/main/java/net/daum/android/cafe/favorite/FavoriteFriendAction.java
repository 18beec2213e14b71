/*
 * Follows, unfollows or changes the subscription for a friend. execute requires a login, then lets
 * the handler check conditions and run a SwitchThunk bound to this action. handleResult turns a
 * server result into a toast and then always calls the callback. handleError maps a
 * NestedCafeException's code to a toast, or passes member-grade access errors to the callback it
 * is given. showDefaultError is the fallback for both.
 */
package net.daum.android.cafe.favorite;

import net.daum.android.cafe.R;

import android.content.Context;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.RequestResult;

import unnamed.ActionCallback;
import unnamed.FriendRepository;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SwitchThunk;
import net.daum.android.cafe.util.ToastUtil;

public final class FavoriteFriendAction {
    public final Context context;
    public final FavoriteActionInfo.Friend actionInfo;
    public final ActionCallback callback;
    public final FavoriteActionHandler helper;
    public final FriendRepository tracker;

    public FavoriteFriendAction(Context context, FavoriteActionInfo.Friend actionInfo, ActionCallback callback) {
        this.context = context;
        this.actionInfo = actionInfo;
        this.callback = callback;
        this.helper = new FavoriteActionHandler(actionInfo);
        this.tracker = new FriendRepository();
    }

    /**
     * On an OK result, the message type derived from the action info picks one of four toasts. A
     * type that matches none of the four cases shows the empty string resource.
     */
    public final void handleResult(RequestResult result) {
        if (result.isResultOk()) {
            FavoriteActionResultMessageType type = FavoriteActionResultMessageType.Companion.from(this.actionInfo);
            int message = R.string.empty;
            switch (type) {
                case FAVORITE_ADDED:
                    message = R.string.FavoriteActionTemplateForFriend_toast_not_follow_to_follow;
                    break;
                case FAVORITE_REMOVED:
                    message = R.string.FavoriteActionTemplateForFriend_toast_follow_to_not_follow;
                    break;
                case SUBSCRIBED:
                    message = R.string.FavoriteActionTemplateForFriend_toast_follow_to_listen;
                    break;
                case UNSUBSCRIBED:
                    message = R.string.FavoriteAction_toast_listen_to_follow;
                    break;
            }
            ToastUtil.showToast(this.context, message);
        } else if (result.getResultCode() == 20016) {
            ToastUtil.showToast(this.context, R.string.FavoriteActionTemplateForFriend_confirm_target_follow_off);
        } else {
            showDefaultError();
        }
        // As in the Kotlin form of this action (FavoriteActionTemplateForFriend), the caller's
        // callback runs after the toast even when the result is not OK (callers reload).
        this.callback.execute();
    }

    /**
     * Uses the callback passed in rather than the field, and calls it only for the member-grade
     * access case.
     */
    public final void handleError(Throwable throwable, ActionCallback callback) {
        if (throwable instanceof NestedCafeException) {
            NestedCafeException nestedException = (NestedCafeException) throwable;
            ExceptionCode exceptionCode = ExceptionCode.MCAFE_MEMBER_GRADE_MEMBER_ACCESS;
            // This check runs first, so a member-grade access error goes to onFailed with no
            // toast, even if its result code matches one of the codes below.
            if (ExceptionCode.getExceptionCode((Exception) throwable) == exceptionCode) {
                callback.onFailed((Exception) throwable);
            } else if (Intrinsics.areEqual(nestedException.getInternalResultCode(), "20020")) {
                ToastUtil.showToast(this.context, R.string.FavoriteActionTemplateForFriend_toast_failed_exit);
            } else if (Intrinsics.areEqual(nestedException.getInternalResultCode(), "20016")) {
                ToastUtil.showToast(this.context, R.string.FavoriteActionTemplateForFriend_confirm_target_follow_off);
            } else {
                String internalResultCode = nestedException.getInternalResultCode();
                if (Intrinsics.areEqual(internalResultCode, "20067")) {
                    ToastUtil.showToast(this.context, R.string.error_code_20067);
                } else {
                    showDefaultError();
                }
            }
        } else {
            // A throwable that is not a NestedCafeException gets the default toast, and no
            // callback is called.
            showDefaultError();
        }
    }

    public final void showDefaultError() {
        int message;
        // Only a subscribe toggle gets direction-specific text. A subscribed before-state reports
        // the failed switch back to follow, and any other before-state reports the failed switch
        // to listen. Every other toggle type gets the plain failure text.
        switch (this.actionInfo.getToggleType()) {
            case Subscribe:
                message = this.actionInfo.getBeforeState().isSubscribed() ? R.string.FavoriteAction_toast_failed_listen_to_follow : R.string.FavoriteAction_toast_failed_follow_to_listen;
                break;
            default:
                message = R.string.FavoriteAction_toast_failed;
                break;
        }
        ToastUtil.showToast(this.context, message);
    }

    public final void execute() {
        // Without a login only a toast is shown; the handler check, the request and the callback
        // are all skipped.
        if (!LoginFacade.INSTANCE.isLoggedIn()) {
            ToastUtil.showToast(this.context, R.string.FavoriteActionTemplateForFriend_toast_failed_not_member);
        } else {
            this.helper.checkThenAction(this.context, () -> {
                new SwitchThunk(this, 15).invoke();
                return Unit.INSTANCE;
            });
        }
    }
}
