/*
 * Creates a chat room by passing the first ChatRoomParam argument to ChatDAOImpl.makeChatRoom and
 * returns its request result as is. Cancelling first cancels the DAO request, and getCommandID
 * returns the class name as the command's identifier.
 */
package net.daum.android.cafe.legacychat.command.chat;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.legacychat.dao.ChatDAO;
import net.daum.android.cafe.legacychat.dao.ChatDAOImpl;
import net.daum.android.cafe.legacychat.model.ChatRoomInfoRequestResult;
import net.daum.android.cafe.legacychat.model.ChatRoomParam;

public class MakeChatRoomCommand extends CafeBaseCommand<ChatRoomParam, ChatRoomInfoRequestResult> {

    private final ChatDAO dao;

    public MakeChatRoomCommand(Context context) {
        super(context);
        dao = new ChatDAOImpl();
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    @Override
    protected ChatRoomInfoRequestResult onBackground(ChatRoomParam... params) throws Exception {
        // Only the first parameter is used; any further ones are ignored.
        ChatRoomParam param = params[0];
        return dao.makeChatRoom(param);
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }

}
