/*
 * Fetches one chat room's details through ChatDAOImpl from two string arguments, grpcode then room
 * id, and returns the ChatRoomInfo nested in the DAO's response. A null grpcode skips the request
 * and returns null, so callers must handle a null result. Cancelling first cancels the DAO
 * request.
 */
package net.daum.android.cafe.legacychat.command.chat;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.legacychat.dao.ChatDAO;
import net.daum.android.cafe.legacychat.dao.ChatDAOImpl;
import net.daum.android.cafe.legacychat.model.ChatRoomInfo;

public class ChatRoomInfoCommand extends CafeBaseCommand<String, ChatRoomInfo> {

    private ChatDAO dao;

    public ChatRoomInfoCommand(Context context) {
        super(context);
        dao = new ChatDAOImpl();
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    @Override
    protected ChatRoomInfo onBackground(String... params) throws Exception {
        new ChatRoomInfo();
        String grpcode = params[0];
        String id = params[1];

        if(grpcode != null) {
            return dao.getChatRoomInfo(grpcode, id).getChatRoom();
        }
        return null;
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }

}
