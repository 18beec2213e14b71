/*
 * Blocks a chat partner in the background through the chat DAO. A flag fixed at construction
 * chooses between blocking a cafe with setCafeBlock and blocking a user with blockUser. Both paths
 * take the chat ID as the first argument.
 */
package net.daum.android.cafe.command.chat;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ChatDAO;
import net.daum.android.cafe.dao.ChatDAOImpl;
import net.daum.android.cafe.model.RequestResult;

public class BlockChatCommand extends CafeBaseCommand<String, RequestResult> {

    private ChatDAO dao = new ChatDAOImpl();
    private final boolean isCafeChat;

    public BlockChatCommand(Context context, boolean isCafeChat) {
        super(context);
        this.isCafeChat = isCafeChat;
    }

    @Override
    protected RequestResult onBackground(String... params) throws Exception {
        String chatId = params[0];
        // The second argument is a cafe code when isCafeChat is true and a user ID otherwise; the
        // unused variable stays null. Fewer than two arguments throws
        // ArrayIndexOutOfBoundsException before any DAO call.
        String userId = null, cafeCode = null;

        if (this.isCafeChat) {
            cafeCode = params[1];
        } else {
            userId = params[1];
        }

        return this.isCafeChat ? dao.setCafeBlock(chatId, cafeCode) : dao.blockUser(chatId, userId);
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
