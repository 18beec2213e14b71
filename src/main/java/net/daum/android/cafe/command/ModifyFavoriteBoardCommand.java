/*
 * Sends one board's favorite change to the server: onBackground turns the requested after-state
 * into a flag and passes it with the grpcode and fldid to FavoriteDAO. The dao field is not set
 * here, so a subclass such as ModifyFavoriteBoardCommand_ must assign it before the command runs,
 * and onBeforeCancel needs that object to also be a DataAccessObject.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.FavoriteDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.favorite.FavoriteActionInfoForBoard;
import net.daum.android.cafe.favorite.FavoriteState;
import net.daum.android.cafe.model.RequestResult;

public class ModifyFavoriteBoardCommand extends CafeBaseCommand<FavoriteActionInfoForBoard, RequestResult> {

    FavoriteDAO dao;

    protected ModifyFavoriteBoardCommand(Context context) {
        super(context);
    }

    @Override
    protected RequestResult onBackground(FavoriteActionInfoForBoard... params) throws Exception {
        FavoriteActionInfoForBoard info = params[0];
        // Only the Subscribed state maps to "Y"; any other after-state sends "N".
        String flag = info.getAfter().equals(FavoriteState.Favorite.Subscribed.INSTANCE) ? "Y" : "N";
        return dao.modifyFavoriteBoard(info.getGrpcode(), info.getFldid(), flag);
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    /**
     * getClass() gives the runtime class, so an instance made through ModifyFavoriteBoardCommand_
     * reports the subclass name.
     */
    @Override
    public String getCommandID() {
        return getClass().getName();
    }

}
