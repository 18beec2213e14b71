/*
 * Sends the favorite cafe list to the server as one comma-joined string of grpids through
 * FavoriteDAO. The dao field is assigned by a subclass such as ModifyFavoriteCafeCommand_.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.FavoriteDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.RequestResult;

public class ModifyFavoriteCafeCommand extends CafeBaseCommand<List<Cafe>, RequestResult> {

    FavoriteDAO dao;

    protected ModifyFavoriteCafeCommand(Context context) {
        super(context);
    }

    @Override
    protected RequestResult onBackground(List<Cafe>... params) throws Exception {
        List<Cafe> cafes = params[0];
        String grpids = "";
        // Each grpid gets a leading comma, and substring(1) then removes the first one: grpids 10
        // and 20 give ",10,20" and then "10,20". An empty list leaves an empty string, on which
        // substring(1) throws StringIndexOutOfBoundsException.
        for (Cafe cafe : cafes) {
            grpids += "," + cafe.getGrpid();
        }
        grpids = grpids.substring(1);
        return dao.modifyFavoriteCafe(grpids);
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
