/*
 * Removes a cafe from favorites through FavoriteDAO.deleteFavoriteCafe, keyed by the first String
 * argument, and returns its RequestResult. The dao comes from DeleteFavoriteCafeCommand_.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.FavoriteDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.RequestResult;

public class DeleteFavoriteCafeCommand
    extends CafeBaseCommand<String, RequestResult>
{

    FavoriteDAO dao;

    protected DeleteFavoriteCafeCommand(Context context) {
        super(context);
    }

    @Override
    protected RequestResult onBackground(String... command) throws Exception {
        String sourceSpec = command[0];
        return dao.deleteFavoriteCafe(sourceSpec);
    }

    /**
     * Cancels through DataAccessObject, so the DAO object must implement that type as well as
     * FavoriteDAO; otherwise a ClassCastException follows.
     */
    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    @Override
    public String getCommandID() {
        return getClass().getName();
    }

}
