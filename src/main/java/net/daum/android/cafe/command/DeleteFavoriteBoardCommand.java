/*
 * Removes a board from favorites by passing the group code, folder id and folder name of one
 * FavoriteActionInfoForBoard to FavoriteDAO.deleteFavoriteBoard, then returns its RequestResult.
 * The dao is assigned by DeleteFavoriteBoardCommand_.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.FavoriteDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.favorite.FavoriteActionInfoForBoard;
import net.daum.android.cafe.model.RequestResult;

public class DeleteFavoriteBoardCommand
    extends CafeBaseCommand<FavoriteActionInfoForBoard, RequestResult>
{

    FavoriteDAO dao;

    protected DeleteFavoriteBoardCommand(Context context) {
        super(context);
    }

    @Override
    protected RequestResult onBackground(FavoriteActionInfoForBoard... command)
        throws Exception
    {
        // Only the first argument is read and any extra ones are ignored. Passing none throws
        // ArrayIndexOutOfBoundsException.
        FavoriteActionInfoForBoard favoriteInfo = command[0];
        return dao.deleteFavoriteBoard(favoriteInfo.getGrpcode(), favoriteInfo.getFldid(), favoriteInfo.getFldname());
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    @Override
    public String getCommandID() {
        return getClass().getName();
    }

}
