/*
 * Loads the page of chat messages after a cursor and appends it to a shared ChatMessageList,
 * updating only that list's has-more flag for the next side. Each call returns a fresh copy of the
 * whole accumulated list. It depends on the ChatInfo stored in the list by the initial load;
 * without it, the flag is left as it was.
 */
package net.daum.android.cafe.command.chat;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ChatDAO;
import net.daum.android.cafe.dao.ChatDAOImpl;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.ChatMessageList;
import net.daum.android.cafe.model.chat.ChatMsgListModel;
import net.daum.android.cafe.model.chat.Message;

public class GetNextChatMessageListCommand extends CafeBaseCommand<String, List<Message>> {

    private ChatDAO dao;
    private final ChatMessageList chatMessageList;

    public GetNextChatMessageListCommand(Context context, ChatMessageList chatMessageList) {
        super(context);
        this.chatMessageList = chatMessageList;
        this.dao = new ChatDAOImpl();
    }

    @Override
    protected List<Message> onBackground(String... params) throws Exception {
        String chatId = params[0];
        String userId = params[1];
        // Three positional arguments are required: chat ID, user ID and cursor. Unlike the initial
        // and previous-page loads, there is no cafe chat branch here.
        String cursor = params[2];

        ChatMsgListModel chatMsgListModel = dao.getNextChatMsgList(chatId, userId, cursor);

        if (chatMsgListModel == null) {
            // A null model is not treated as an error: the shared list stays unchanged and a copy
            // of it is returned.
            return new ArrayList<Message>(chatMessageList);
        }

        List<Message> messageList = chatMsgListModel.getMsgList();
        setHasMoreInfo(messageList);

        chatMessageList.addAll(messageList);
        return new ArrayList<Message>(chatMessageList);
    }

    /**
     * Compares the page only against ChatInfo's last message ID; the previous-side flag is never
     * changed here.
     */
    private void setHasMoreInfo(List<Message> messageList) {
        ChatInfo chatInfo = chatMessageList.getChatInfo();
        if (chatInfo == null || messageList == null) {
            return;
        }

        // Fewer than 50 messages means the newest end was reached, so the next side is marked as
        // having nothing more.
        if (messageList.size() < 50) {
            chatMessageList.setHasMoreForNextSide(false);
            return;
        }

        Message matchLastMsg = messageList.get(messageList.size() - 1);
        // For example, a last ID of 300 in ChatInfo and a page ending at 250 leaves more to load
        // on the next side.
        if (chatInfo.getLastMsgid() > matchLastMsg.getMsgid()) {
            chatMessageList.setHasMoreForNextSide(true);
        } else {
            chatMessageList.setHasMoreForNextSide(false);
        }
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
