package net.daum.android.cafe.favorite;

import unnamed.BoardActionCallback;
import unnamed.Function0;
import unnamed.Unit;

/**
 * The deferred body run by checkThenAction, which sends one board request.
 */
public final class FavoriteBoardInvoker implements Function0 {
    public final FavoriteBoardAction owner;

    public FavoriteBoardInvoker(FavoriteBoardAction owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        FavoriteBoardAction action = this.owner;
        FavoriteActionInfo.Board actionInfo = action.actionInfo;
        // Insert comes before delete, and delete before modify, so only one request is sent. When
        // none apply, nothing is sent.
        if (actionInfo.shouldRequestInsert()) {
            // The callback tags 0, 2 and 1 choose the insert, delete and modify success branches
            // in BoardActionCallback.
            action.tracker.insertFavoriteBoard(actionInfo.getGrpCode(), actionInfo.getFldId(), actionInfo.isToggleSubscribeOn(), new BoardActionCallback(action, 0), new FavoriteBoardAction$insertFavoriteBoard$2(action));
        } else if (actionInfo.shouldRequestDelete()) {
            action.tracker.deleteFavoriteBoard(actionInfo.getGrpId(), actionInfo.getFldId(), new BoardActionCallback(action, 2), new FavoriteBoardAction$deleteFavoriteBoard$2(action));
        } else if (actionInfo.shouldRequestModify()) {
            action.tracker.modifyFavoriteBoard(actionInfo.getGrpCode(), actionInfo.getFldId(), actionInfo.isToggleSubscribeOn(), new BoardActionCallback(action, 1), new FavoriteBoardAction$modifyFavoriteBoard$2(action));
        }
        // Returns Unit to satisfy Function0.
        return Unit.INSTANCE;
    }
}
