/*
 * Adds a cafe to favorites by group code through a FavoriteDAO. The dao is assigned by the
 * InsertFavoriteCafeCommand_ subclass, and cancelling the command cancels the DAO's request.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.FavoriteDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.RequestResult;

public class InsertFavoriteCafeCommand extends CafeBaseCommand<String, RequestResult> {

    FavoriteDAO dao;

    protected InsertFavoriteCafeCommand(Context context) {
        super(context);
    }

    @Override
    protected RequestResult onBackground(String... params) throws Exception {
        // Only params[0] is read; calling with no parameters throws
        // ArrayIndexOutOfBoundsException.
        String cafeGroupCode = params[0];
        return dao.insertFavoriteCafe(cafeGroupCode);
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject)dao).cancel();
    }

    @Override
    public String getCommandID() {
        // The ID is shared by every instance of this class.
        return this.getClass().getName();
    }

}
