/*
 * Turns push notifications on or off for one chat in the background. The flag given at
 * construction chooses between the cafe and user chat DAO methods.
 */
package net.daum.android.cafe.command.chat;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ChatDAO;
import net.daum.android.cafe.dao.ChatDAOImpl;
import net.daum.android.cafe.model.RequestResult;

public class SettingPushCommand extends CafeBaseCommand<String, RequestResult> {

    private ChatDAO dao = new ChatDAOImpl();
    private final boolean isCafeChat;

    public SettingPushCommand(Context context, boolean isCafeChat) {
        super(context);
        this.isCafeChat = isCafeChat;
    }

    @Override
    protected RequestResult onBackground(String... params) throws Exception {
        String chatId = params[0];
        String userId = params[1];
        // Arguments are chat ID, user ID and enabled value. A cafe chat still needs three entries,
        // because the user ID slot is read even though only the chat ID and enabled value reach
        // setCafePush.
        String enabled = params[2];

        return isCafeChat ? dao.setCafePush(chatId, enabled) : dao.setPush(chatId, userId, enabled);
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
