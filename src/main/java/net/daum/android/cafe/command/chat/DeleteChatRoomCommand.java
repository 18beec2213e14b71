/*
 * Deletes a chat room in the background. A flag given at construction chooses between the cafe
 * chat DAO call, which takes only the chat ID, and the user chat call, which also takes a user ID.
 */
package net.daum.android.cafe.command.chat;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ChatDAO;
import net.daum.android.cafe.dao.ChatDAOImpl;
import net.daum.android.cafe.model.RequestResult;

public class DeleteChatRoomCommand extends CafeBaseCommand<String, RequestResult> {

    private ChatDAO dao = new ChatDAOImpl();
    private final boolean isCafeChat;

    public DeleteChatRoomCommand(Context context, boolean isCafeChat) {
        super(context);
        this.isCafeChat = isCafeChat;
    }

    @Override
    protected RequestResult onBackground(String... params) throws Exception {
        String chatId = params[0];
        // params[1] is read even for a cafe chat, where the user ID is never passed on. Callers
        // must therefore always supply two arguments to avoid ArrayIndexOutOfBoundsException.
        String userId = params[1];

        return isCafeChat ? dao.deleteCafeChatRoom(chatId) : dao.deleteChatRoom(chatId, userId);
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
