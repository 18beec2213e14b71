/*
 * Records a visit to the cafe named by the grpcode in params[0] by calling CafeDAO.updateLastVisit
 * on the background path and returning its RequestResult to the caller.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeDAO;
import net.daum.android.cafe.dao.CafeDAOImpl;
import net.daum.android.cafe.model.RequestResult;

public class UpdateLastCafeVisitCommand extends CafeBaseCommand<String, RequestResult> {

    private CafeDAO dao;

    public UpdateLastCafeVisitCommand(Context context) {
        super(context);
        dao = new CafeDAOImpl();
    }

    @Override
    protected RequestResult onBackground(String... params) throws Exception {
        String grpcode = params[0];
        return dao.updateLastVisit(grpcode);
    }

    @Override
    public String getCommandID() {
        return getClass().getName();
    }
}
