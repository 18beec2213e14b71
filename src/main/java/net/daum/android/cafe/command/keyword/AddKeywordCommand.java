/*
 * Sends one keyword to AlimDao's addNotiKeyword in the background step and returns what the DAO
 * gives back. Cancelling the command forwards to the DAO's cancel.
 */
package net.daum.android.cafe.command.keyword;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.AlimDao;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.Keyword;

public class AddKeywordCommand extends CafeBaseCommand<Keyword, Keyword> {

    /**
     * Set by AddKeywordCommand_ while it is being constructed.
     */
    AlimDao dao;

    protected AddKeywordCommand(Context context) {
        super(context);
    }

    @Override
    protected Keyword onBackground(Keyword... params) throws Exception {
        // Only params[0] is used.
        return dao.addNotiKeyword(params[0]);
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject)dao).cancel();
    }

    @Override
    public String getCommandID() {
        // Uses the runtime class name.
        return getClass().getName();
    }

}
