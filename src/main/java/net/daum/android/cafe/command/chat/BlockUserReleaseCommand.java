/*
 * Unblocks a user in a chat through the chat DAO in the background and returns the DAO's
 * RequestResult unchanged.
 */
package net.daum.android.cafe.command.chat;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ChatDAO;
import net.daum.android.cafe.dao.ChatDAOImpl;
import net.daum.android.cafe.model.RequestResult;

public class BlockUserReleaseCommand extends CafeBaseCommand<String, RequestResult> {

    private ChatDAO dao = new ChatDAOImpl();

    public BlockUserReleaseCommand(Context context) {
        super(context);
    }

    @Override
    protected RequestResult onBackground(String... params) throws Exception {
        // Arguments are positional: chat ID, then user ID. Both must be present, or array indexing
        // throws before the DAO is called.
        String chatId = params[0];
        String userId = params[1];

        return dao.unblockUser(chatId, userId);
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
