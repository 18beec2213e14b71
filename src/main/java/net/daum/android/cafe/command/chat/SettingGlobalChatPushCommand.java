/*
 * Updates the global chat push setting through the chat DAO in the background and returns the
 * DAO's RequestResult.
 */
package net.daum.android.cafe.command.chat;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ChatDAO;
import net.daum.android.cafe.dao.ChatDAOImpl;
import net.daum.android.cafe.model.RequestResult;

public class SettingGlobalChatPushCommand extends CafeBaseCommand<String, RequestResult> {

    private ChatDAO dao = new ChatDAOImpl();

    public SettingGlobalChatPushCommand(Context context) {
        super(context);
    }

    @Override
    protected RequestResult onBackground(String... params) throws Exception {
        // With no arguments the value defaults to "Y". Any string that is supplied is passed on
        // without being checked.
        String enabled = params.length > 0 ? params[0] : "Y";

        return dao.setGlobalChatPush(enabled);
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
