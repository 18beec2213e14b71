/*
 * Fetches JsCssVersionInfo from CafeTopDAO.checkJsCssVersion, which takes no arguments. The dao is
 * assigned only by CheckJsCssVersionCommand_, and onBeforeCancel calls cancel on it through
 * DataAccessObject.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.CafeTopDAO;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.JsCssVersionInfo;

public class CheckJsCssVersionCommand extends CafeBaseCommand<Void, JsCssVersionInfo> {
    
    CafeTopDAO dao;

    protected CheckJsCssVersionCommand(Context context) {
        super(context);
    }

    @Override
    protected JsCssVersionInfo onBackground(Void... command) throws Exception {
        return dao.checkJsCssVersion();
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    @Override
    public String getCommandID() {
        // Returns the runtime class name, so an instance built through the subclass reports
        // net.daum.android.cafe.command.CheckJsCssVersionCommand_.
        return getClass().getName();
    }

}
