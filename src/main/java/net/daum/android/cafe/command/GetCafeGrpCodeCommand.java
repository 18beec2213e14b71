/*
 * Returns the grpcode string for the cafe code in the first parameter, read from the model that
 * CafeDAO.getCafeGrpcode returns. The constructor assigns the CafeDAOImpl_ itself, so an instance
 * from getInstance is ready to run without any further wiring.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeDAO;
import net.daum.android.cafe.dao.CafeDAOImpl_;
import net.daum.android.cafe.dao.base.DataAccessObject;

public class GetCafeGrpCodeCommand extends CafeBaseCommand<String, String> {
    
    public static GetCafeGrpCodeCommand getInstance(Context context) {
        return new GetCafeGrpCodeCommand(context);
    }
    
    CafeDAO dao;
    
    protected GetCafeGrpCodeCommand(Context context) {
        super(context); 
        dao = CafeDAOImpl_.getInstance_(context);
    }

    @Override
    protected String onBackground(String... params) throws Exception {
        String cafeCode = params[0];
        // Reads from the DAO result directly, so a null model ends in a NullPointerException
        // raised from onBackground.
        return dao.getCafeGrpcode(cafeCode).getGrpcode();
    }

    /**
     * Cancellation reaches the DAO through DataAccessObject, which the DAO must implement.
     */
    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }
    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
