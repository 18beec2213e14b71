/*
 * Zero-argument function that the handler runs after its check. It picks one repository call from
 * the action info and routes the result back to the owning FavoriteBoardAction.
 */
package net.daum.android.cafe.favorite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FavoriteBoardInvoker implements Function0 {
    public final FavoriteBoardAction owner;

    public FavoriteBoardInvoker(FavoriteBoardAction owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        FavoriteBoardAction action = this.owner;
        FavoriteActionInfo.Board actionInfo = action.actionInfo;
        // The checks run in the order insert, delete, modify, so only the first match is sent. If
        // none matches, no request is sent and no toast appears.
        if (actionInfo.shouldRequestInsert()) {
            // Every request shows the success message, or the message for its error.
            action.tracker.insertFavoriteBoard(actionInfo.getGrpCode(), actionInfo.getFldId(), actionInfo.isToggleSubscribeOn(), onSuccess(action), onError(action));
        } else if (actionInfo.shouldRequestDelete()) {
            // Delete takes the group id, while insert and modify take the group code and the
            // subscribe toggle.
            action.tracker.deleteFavoriteBoard(actionInfo.getGrpId(), actionInfo.getFldId(), onSuccess(action), onError(action));
        } else if (actionInfo.shouldRequestModify()) {
            action.tracker.modifyFavoriteBoard(actionInfo.getGrpCode(), actionInfo.getFldId(), actionInfo.isToggleSubscribeOn(), onSuccess(action), onError(action));
        }
        return Unit.INSTANCE;
    }

    /**
     * The repository's result value is ignored, and any success leads to showSuccess.
     */
    private static Function1<Object, Unit> onSuccess(FavoriteBoardAction action) {
        return result -> {
            action.showSuccess();
            return Unit.INSTANCE;
        };
    }

    private static Function1<Object, Unit> onError(FavoriteBoardAction action) {
        return error -> {
            FavoriteBoardAction._access$onError(action, (Throwable) error);
            return Unit.INSTANCE;
        };
    }
}
