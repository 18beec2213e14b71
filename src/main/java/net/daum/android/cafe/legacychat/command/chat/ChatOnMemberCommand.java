/*
 * Loads the member list for a chat from ChatDAOImpl using four string arguments: group id, cafe
 * key, chat host and chat port, in that order. setNickNameList is called on the returned list
 * before it is handed back, and cancelling first cancels the DAO request.
 */
package net.daum.android.cafe.legacychat.command.chat;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.legacychat.dao.ChatDAO;
import net.daum.android.cafe.legacychat.dao.ChatDAOImpl;
import net.daum.android.cafe.legacychat.model.ChatMemberList;

public class ChatOnMemberCommand extends CafeBaseCommand<String, ChatMemberList> {

    private final ChatDAO dao;

    public ChatOnMemberCommand(Context context) {
        super(context);
        dao = new ChatDAOImpl();
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    @Override
    protected ChatMemberList onBackground(String... params) throws Exception {
        // Fewer than four arguments throws ArrayIndexOutOfBoundsException before any request is
        // made.
        String grpid = params[0];
        String cafekey = params[1];
        String chatdhost = params[2];
        String chatdport = params[3];

        ChatMemberList result = dao.getChatOnMemberList(grpid, cafekey, chatdhost, chatdport);
        result.setNickNameList();

        return result;
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }

}
