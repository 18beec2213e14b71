/*
 * Fetches the chat room list for a cafe through ChatDAOImpl, using the grpcode given as the first
 * argument, and returns the DAO's result unchanged. Cancelling first cancels the DAO request.
 */
package net.daum.android.cafe.legacychat.command.chat;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.legacychat.dao.ChatDAO;
import net.daum.android.cafe.legacychat.dao.ChatDAOImpl;
import net.daum.android.cafe.legacychat.model.ChatRoomList;

public class ChatRoomListCommand extends CafeBaseCommand<String, ChatRoomList> {

    private ChatDAO dao;

    public ChatRoomListCommand(Context context) {
        super(context);
        this.dao = new ChatDAOImpl();
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    @Override
    protected ChatRoomList onBackground(String... params) throws Exception {
        String grpcode = params[0];
        // Unlike the room info command, this does no null check on grpcode, so the DAO receives
        // whatever was passed.
        return dao.getChatRoomList(grpcode);
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }

}
