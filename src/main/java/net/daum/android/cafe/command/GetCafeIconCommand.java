/*
 * Fetches the icon image string for the cafe code in the first parameter through
 * CafeDAO.getCafeIcon. GetCafeIconCommand_ assigns the dao field, and onBeforeCancel cancels it
 * through DataAccessObject.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;

public class GetCafeIconCommand extends CafeBaseCommand<String, String> {
    
    CafeDAO dao;

    protected GetCafeIconCommand(Context context) {
        super(context); 
    }

    @Override
    protected String onBackground(String... params) throws Exception {
        String cafeCode = params[0];
        // Only the icon image string is returned; the rest of the model is discarded.
        return dao.getCafeIcon(cafeCode).getIconImage();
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
