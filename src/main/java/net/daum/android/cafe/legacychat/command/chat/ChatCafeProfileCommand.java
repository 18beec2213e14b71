/*
 * Loads a cafe's chat profile through ChatDAOImpl, using the grpcode of the first CafeInfo
 * argument. When that grpcode is null, no request is made and an empty ChatCafeProfile is
 * returned. Cancelling first cancels the DAO's request.
 */
package net.daum.android.cafe.legacychat.command.chat;

import android.content.Context;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.legacychat.dao.ChatDAO;
import net.daum.android.cafe.legacychat.dao.ChatDAOImpl;
import net.daum.android.cafe.legacychat.model.ChatCafeProfile;
import net.daum.android.cafe.model.cafe.CafeInfo;

public class ChatCafeProfileCommand extends CafeBaseCommand<CafeInfo, ChatCafeProfile> {

    private ChatDAO dao;

    public ChatCafeProfileCommand(Context context) {
        super(context);
        dao = new ChatDAOImpl();
    }

    /**
     * The DAO is cast to DataAccessObject to reach cancel, so ChatDAOImpl must be one or the cast
     * throws.
     */
    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }

    @Override
    protected ChatCafeProfile onBackground(CafeInfo... params) throws Exception {
        ChatCafeProfile result = new ChatCafeProfile();
        String grpcode = params[0].getGrpcode();
        if(grpcode != null) {
          result = dao.getChatCafeProfile(grpcode);
        }
        return result;
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }

}
