/*
 * Fetches a CafeInfoModel for the cafe code in the first parameter, passing the command's own
 * context field to CafeDAO.getCafeInfo. Both dao and context are package-visible fields that
 * GetCafeInfoCommand_ fills in.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.CafeInfoModel;

public class GetCafeInfoCommand extends CafeBaseCommand<String, CafeInfoModel> {

    CafeDAO dao;
    
    protected GetCafeInfoCommand(Context context) {
        super(context); 
    }

    /**
     * The constructor here does not set this field; GetCafeInfoCommand_ copies the constructor's
     * context into it.
     */
    Context context;
    
    @Override
    protected CafeInfoModel onBackground(String... params) throws Exception {
        String cafeCode = params[0];
        return dao.getCafeInfo(context, cafeCode);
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
