/*
 * Adds a board to favorites through a FavoriteDAO, deriving an alert flag from the requested
 * after-state. The dao field is not assigned here; InsertFavoriteBoardCommand_ sets it during
 * construction, and onBeforeCancel cancels its pending request.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.FavoriteDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.favorite.FavoriteActionInfoForBoard;
import net.daum.android.cafe.favorite.FavoriteState;
import net.daum.android.cafe.model.RequestResult;

public class InsertFavoriteBoardCommand extends CafeBaseCommand<FavoriteActionInfoForBoard, RequestResult> {

    FavoriteDAO dao;

    protected InsertFavoriteBoardCommand(Context context) {
        super(context);
    }

    @Override
    protected RequestResult onBackground(FavoriteActionInfoForBoard... params) throws Exception {
        // Only the first action info is used; extra parameters are ignored.
        FavoriteActionInfoForBoard favoriteActionInfoForBoard = params[0];

        // alertYn is "Y" only when the target state equals
        // FavoriteState.Favorite.Subscribed.INSTANCE; any other after-state sends "N".
        String alertYn = favoriteActionInfoForBoard.getAfter().equals(FavoriteState.Favorite.Subscribed.INSTANCE) ? "Y" : "N";

        // Arguments go in the order grpcode, fldid, grpname, fldtype, fldname, alertYn, and that
        // order must match insertFavoriteBoard.
        return dao.insertFavoriteBoard(
                favoriteActionInfoForBoard.getGrpcode(),
                favoriteActionInfoForBoard.getFldid(),
                favoriteActionInfoForBoard.getGrpname(),
                favoriteActionInfoForBoard.getFldtype(),
                favoriteActionInfoForBoard.getFldname(),
                alertYn);
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject)dao).cancel();
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }

}
