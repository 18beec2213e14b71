/*
 * Reports a user through the chat DAO in the background, passing the first two string arguments in
 * order and returning the DAO's RequestResult.
 */
package net.daum.android.cafe.command.chat;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ChatDAO;
import net.daum.android.cafe.dao.ChatDAOImpl;
import net.daum.android.cafe.model.RequestResult;

public class ReportUserCommand extends CafeBaseCommand<String, RequestResult> {

    private ChatDAO dao = new ChatDAOImpl();

    public ReportUserCommand(Context context) {
        super(context);
    }

    @Override
    protected RequestResult onBackground(String... params) throws Exception {

        // Both arguments are required; fewer than two throws ArrayIndexOutOfBoundsException before
        // the DAO call.
        return dao.reportUser(params[0], params[1]);
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
