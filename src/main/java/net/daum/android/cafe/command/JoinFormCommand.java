/*
 * Loads the join form for one group code through a JoinDao, with the dao supplied by
 * JoinFormCommand_. Cancelling the command cancels the DAO's pending request.
 */
package net.daum.android.cafe.command;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.JoinDao;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.join.Join;

public class JoinFormCommand extends CafeBaseCommand<String, Join> {

    JoinDao dao;

    protected JoinFormCommand(Context context) {
        super(context);
    }

    @Override
    protected Join onBackground(String... params) throws Exception {

        // The group code is params[0]; any other parameters are ignored.
        String grpcode = params[0];

        return dao.joinForm(grpcode);
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    @Override
    public String getCommandID() {
        // The class name doubles as the ID, shared by all instances.
        return this.getClass().getName();
    }

}
