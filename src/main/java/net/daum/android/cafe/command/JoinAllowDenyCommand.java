/*
 * Sends an allow or deny decision for a join request through a JoinDao and hands the requested
 * status back as the result. The dao comes from JoinAllowDenyCommand_.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.JoinDao;
import net.daum.android.cafe.dao.base.DataAccessObject;

public class JoinAllowDenyCommand extends CafeBaseCommand<String, String> {

    JoinDao dao;

    protected JoinAllowDenyCommand(Context context) {
        super(context);
    }

    @Override
    protected String onBackground(String... params) throws Exception {

        // Needs at least three parameters in the order qnaId, status, email; fewer throws
        // ArrayIndexOutOfBoundsException.
        String qnaId = params[0];
        String status = params[1];
        String email = params[2];

        dao.joinAllowDeny(qnaId, status, email);

        // The result echoes the input status rather than anything from the DAO, so callers learn
        // which decision was sent.
        return status;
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
