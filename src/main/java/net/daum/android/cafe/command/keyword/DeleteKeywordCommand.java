/*
 * Deletes one notification keyword, given as a string, through AlimDao's deleteNotiKeyword in the
 * background step and returns its RequestResult. Cancelling the command cancels the DAO request.
 */
package net.daum.android.cafe.command.keyword;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.AlimDao;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.RequestResult;

public class DeleteKeywordCommand extends CafeBaseCommand<String, RequestResult> {

    /**
     * Assigned by DeleteKeywordCommand_ at construction; the cast in onBeforeCancel needs it to be
     * a DataAccessObject.
     */
    AlimDao dao;

    protected DeleteKeywordCommand(Context context) {
        super(context);
    }

    @Override
    protected RequestResult onBackground(String... params) throws Exception {
        return dao.deleteNotiKeyword(params[0]);
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject)dao).cancel();
    }

    @Override
    public String getCommandID() {
        return getClass().getName();
    }

}
