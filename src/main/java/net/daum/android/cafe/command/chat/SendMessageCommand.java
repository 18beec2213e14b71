/*
 * Sends a text message to a chat in the background. It passes chat ID, user ID and message text,
 * in that argument order, to the chat DAO and returns its RequestResult.
 */
package net.daum.android.cafe.command.chat;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ChatDAO;
import net.daum.android.cafe.dao.ChatDAOImpl;
import net.daum.android.cafe.model.RequestResult;

public class SendMessageCommand extends CafeBaseCommand<String, RequestResult> {

    private ChatDAO dao = new ChatDAOImpl();

    public SendMessageCommand(Context context) {
        super(context);
    }

    @Override
    protected RequestResult onBackground(String... params) throws Exception {
        String chatId = params[0];
        String userId = params[1];
        // All three arguments must be present, and this command has no separate cafe chat path.
        String message = params[2];

        return dao.sendMessage(chatId, userId, message);
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
