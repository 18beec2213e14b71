/*
 * Fetches the notification keywords for the CafeInitialData passed first, using AlimDao's
 * getNotiKeywords in the background step. Cancelling forwards to the DAO's cancel.
 */
package net.daum.android.cafe.command.keyword;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.AlimDao;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.model.Keywords;

public class GetKeywordsCommand extends CafeBaseCommand<CafeInitialData, Keywords> {

    /**
     * Filled in by GetKeywordsCommand_ when it is constructed.
     */
    AlimDao dao;

    protected GetKeywordsCommand(Context context) {
        super(context);
    }

    @Override
    protected Keywords onBackground(CafeInitialData... params) throws Exception {
        return dao.getNotiKeywords(params[0]);
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject)dao).cancel();
    }

    @Override
    public String getCommandID() {
        // Runtime class name, so a GetKeywordsCommand_ instance reports the subclass's own name.
        return getClass().getName();
    }

}
