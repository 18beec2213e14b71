/*
 * Reads the global chat push setting from the chat DAO in the background. It needs no arguments
 * and returns the DAO's GlobalChatPush unchanged.
 */
package net.daum.android.cafe.command.chat;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ChatDAO;
import net.daum.android.cafe.dao.ChatDAOImpl;
import net.daum.android.cafe.model.chat.GlobalChatPush;

public class GetGlobalChatPushCommand extends CafeBaseCommand<Void, GlobalChatPush> {

    private ChatDAO dao = new ChatDAOImpl();

    public GetGlobalChatPushCommand(Context context) {
        super(context);
    }

    @Override
    protected GlobalChatPush onBackground(Void... params) throws Exception {

        // params is never read, so the command can run with no arguments at all.
        return dao.getGlobalChatPush();
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
