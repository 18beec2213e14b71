/*
 * Submits a join request for a group through a JoinDao, taking eight positional string parameters.
 * The dao field is package-visible and not assigned in this class. Cancelling the command casts it
 * to DataAccessObject and cancels its request.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.JoinDao;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.join.Join;

public class JoinSubmitCommand extends CafeBaseCommand<String, Join> {

    JoinDao dao;

    protected JoinSubmitCommand(Context context) {
        super(context);
    }

    @Override
    protected Join onBackground(String... params) throws Exception {

        // Requires eight parameters; fewer throws ArrayIndexOutOfBoundsException before any
        // request is made.
        String grpcode = params[0];
        String grpid = params[1];
        String alias = params[2];
        String openprof = params[3];
        String privagree = params[4];
        // Positions 5 and 6 hold req2 and req1 in that order, so callers must place them
        // accordingly.
        String req2 = params[5];
        String req1 = params[6];
        String req3 = params[7];

        // The arguments reach joinSubmit in the same order they were read, including req2 before
        // req1.
        return dao.joinSubmit(grpcode, grpid, alias, openprof, privagree, req2, req1, req3);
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
