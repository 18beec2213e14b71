/*
 * Adds, removes or changes a favorite board. request lets the handler check conditions and then
 * run a FavoriteBoardInvoker, which calls the repository with callbacks that lead back into this
 * class. On success the handler's success toast is shown and then the caller's callback runs. On
 * failure only the error toast chosen for the throwable is shown.
 */
package net.daum.android.cafe.favorite;

import android.content.Context;

import unnamed.FavoriteBoardRepository;
import unnamed.SuccessCallback;
import net.daum.android.cafe.util.ToastUtil;

public final class FavoriteBoardAction {
    public final Context context;
    public final FavoriteActionInfo.Board actionInfo;
    public final SuccessCallback callback;
    public final FavoriteActionHandler helper;
    public final FavoriteBoardRepository tracker;

    public FavoriteBoardAction(Context context, FavoriteActionInfo.Board actionInfo, SuccessCallback callback) {
        this.context = context;
        this.actionInfo = actionInfo;
        this.callback = callback;
        this.helper = new FavoriteActionHandler(actionInfo);
        this.tracker = new FavoriteBoardRepository();
    }

    /**
     * Static entry used by the invoker's error lambda. This path shows only the error toast and
     * never calls the success callback.
     */
    public static final void _access$onError(FavoriteBoardAction action, Throwable error) {
        ToastUtil.showToast(action.context, action.helper.getErrorMessageResId(error));
    }

    public void request() {
        this.helper.checkThenAction(this.context, new FavoriteBoardInvoker(this));
        this.helper.sendTiara();
    }

    public final void showSuccess() {
        // The toast is shown before the callback.
        ToastUtil.showToast(this.context, this.helper.getSuccessMessageResId());
        this.callback.onSuccess();
    }
}
