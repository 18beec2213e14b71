/*
 * Deletes chat rooms in bulk through a ChatDAOImpl and returns only the rooms whose deletion
 * reported success. A flag, set before running, chooses between user chat rooms and cafe chat
 * rooms; cancelling forwards to the DAO.
 */
package net.daum.android.cafe.command.notice;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ChatDAOImpl;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.chat.ChatInfo;

public class NoticeChatInfoDeleteCommand extends CafeBaseCommand<ChatInfo, List<ChatInfo>> {
    /**
     * Defaults to user chats; call setUserChat(false) before execution to delete cafe chat rooms
     * instead.
     */
    private boolean isUserChat = true;
    private ChatDAOImpl dao;
    public NoticeChatInfoDeleteCommand(Context context) {
        super(context);
        dao = new ChatDAOImpl();
    }

    @Override
    protected List<ChatInfo> onBackground(ChatInfo...params) throws Exception {
        List<ChatInfo> results = new ArrayList<>();

        if (isUserChat) {

            for (ChatInfo chatRoomInfo : params) {
                // User chat rooms are identified by group id plus target user id, while the cafe
                // rooms below need only the group id.
                RequestResult requestResult = dao.deleteChatRoom(chatRoomInfo.getGrpid(), chatRoomInfo.getTargetUserid());
                // Rooms whose result is not ok are left out of the returned list without any
                // error.
                if(requestResult.isResultOk()) {
                    results.add(chatRoomInfo);
                }
            }
        } else {
            for (ChatInfo chatRoomInfo : params) {
                RequestResult requestResult = dao.deleteCafeChatRoom(chatRoomInfo.getGrpid());
                if(requestResult.isResultOk()) {
                    results.add(chatRoomInfo);
                }
            }
        }

        return results;
    }

    public void setUserChat(boolean isUserChat) {
        this.isUserChat = isUserChat;
    }

    @Override
    protected void onBeforeCancel() {
        dao.cancel();
    }

    @Override
    public String getCommandID() {
        return getClass().getName();
    }

}
