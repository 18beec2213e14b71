/*
 * Takes no parameters and returns the cafe list from InterestDAO.getInterestCafeList, using an
 * InterestDAOImpl created in the constructor. Cancellation is passed on to that DAO through
 * DataAccessObject.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.InterestDAO;
import net.daum.android.cafe.dao.InterestDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.Cafe;

public class GetInterestCafeListCommand extends CafeBaseCommand<Void, List<Cafe>> {
    private InterestDAO dao;
    
    public GetInterestCafeListCommand(Context mContext ) {
        super(mContext);
        dao = new InterestDAOImpl();
    }

    @Override
    protected List<Cafe> onBackground(Void... params) throws Exception {
        // Only the inner cafe list is returned; a null wrapper from the DAO ends in a
        // NullPointerException.
        return dao.getInterestCafeList().getCafeList();
    }
    
    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject)dao).cancel();
    }
    
    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }

}
