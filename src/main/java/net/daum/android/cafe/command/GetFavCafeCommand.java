/*
 * Takes no parameters and returns the favorite cafes from CafeTopDAO.getFavoriteCafes. The dao
 * field is filled in by GetFavCafeCommand_, and onBeforeCancel cancels it through
 * DataAccessObject.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeTopDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.Cafes;

public class GetFavCafeCommand extends CafeBaseCommand<Void, Cafes> {

    CafeTopDAO dao;

    protected GetFavCafeCommand(Context context) {
        super(context); 
    }

    @Override
    protected Cafes onBackground(Void... params) throws Exception {
        // The Void parameters are ignored.
        return dao.getFavoriteCafes();
    }
    
    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }
    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
