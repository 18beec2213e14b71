/*
 * Fetches a Cafes result on the command's background step through a CafeDAOImpl created with each
 * command instance. Cancelling the command first cancels that DAO's request.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeDAO;
import net.daum.android.cafe.dao.CafeDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.Cafes;

public class GetMyCafeListCommand extends CafeBaseCommand<Void,Cafes> {

    /**
     * Created per command instance. onBeforeCancel casts it to DataAccessObject, so any
     * replacement implementation has to be one as well.
     */
    private CafeDAO dao = new CafeDAOImpl();

    public GetMyCafeListCommand(Context context) {
        super(context);
    }

    @Override
    protected Cafes onBackground(Void... params) throws Exception {
        return dao.getCafes();
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject)dao).cancel();
    }

    @Override
    public String getCommandID() {
        // The ID is the class name, so all instances of this command share one ID.
        return getClass().getName();
    }
}
