/*
 * Loads the app's InitInfo from CafeTopDAO.getAppInitInfo. The dao is set by
 * GetAppInitInfoCommand_, and onBeforeCancel calls cancel on it through DataAccessObject.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeTopDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.InitInfo;

public class GetAppInitInfoCommand extends CafeBaseCommand<Context, InitInfo> {

    CafeTopDAO dao;

    protected GetAppInitInfoCommand(Context context) {
        super(context);
    }

    @Override
    protected InitInfo onBackground(Context... params) throws Exception {
        // The context handed to the DAO is the first call argument, not the one passed to the
        // constructor.
        Context context = params[0];
        return dao.getAppInitInfo(context);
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
