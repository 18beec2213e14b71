/*
 * Marks the last read message of a chat in the background. A flag given at construction chooses
 * the cafe or user chat DAO call, and the DAO's RequestResult is returned.
 */
package net.daum.android.cafe.command.chat;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ChatDAO;
import net.daum.android.cafe.dao.ChatDAOImpl;
import net.daum.android.cafe.model.RequestResult;

public class ReadLastMessageCommand extends CafeBaseCommand<String, RequestResult> {

    private ChatDAO dao = new ChatDAOImpl();
    private final boolean isCafeChat;

    public ReadLastMessageCommand(Context context, boolean isCafeChat) {
        super(context);
        this.isCafeChat = isCafeChat;
    }

    @Override
    protected RequestResult onBackground(String... params) throws Exception {
        String chatId = params[0];
        String userId = params[1];
        // Three positional arguments are always read: chat ID, user ID and message ID. For a cafe
        // chat the user ID is read but not sent, so the second slot must still be filled.
        String messageId = params[2];

        return isCafeChat ? dao.readLastCafeMsg(chatId, messageId) : dao.readLastMsg(chatId, userId, messageId);
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
