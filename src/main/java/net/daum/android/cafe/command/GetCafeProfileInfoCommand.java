/*
 * Returns the CafeProfileInfo that CafeDAO.getCafeProfileInfo fetches for the cafe code in the
 * first parameter. The dao field is assigned by GetCafeProfileInfoCommand_, and cancellation goes
 * to it through DataAccessObject.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.CafeProfileInfo;

public class GetCafeProfileInfoCommand extends CafeBaseCommand<String, CafeProfileInfo> {
    
    CafeDAO dao;
    
    protected GetCafeProfileInfoCommand(Context context) {
        super(context); 
    }

    @Override
    protected CafeProfileInfo onBackground(String... params) throws Exception {
        String cafeCode = params[0];
        // The DAO result is returned unchanged, null included.
        return dao.getCafeProfileInfo(cafeCode);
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
