/*
 * Submits a join-quiz answer for a group through a JoinDao and returns the resulting Join. The dao
 * is provided by JoinQuizAnswerCommand_, and cancelling the command cancels its request.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.JoinDao;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.join.Join;

public class JoinQuizAnswerCommand extends CafeBaseCommand<String, Join> {

    JoinDao dao;

    protected JoinQuizAnswerCommand(Context context) {
        super(context);
    }

    @Override
    protected Join onBackground(String... params) throws Exception {

        // Expects two parameters, grpcode then answer; a single parameter throws
        // ArrayIndexOutOfBoundsException.
        String grpcode = params[0];
        String answer = params[1];

        return dao.joinQuizAnswer(grpcode, answer);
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
