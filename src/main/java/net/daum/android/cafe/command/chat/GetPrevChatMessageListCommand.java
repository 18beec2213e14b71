/*
 * Loads the page of older chat messages before a cursor and appends it to a shared
 * ChatMessageList, using the cafe or user chat DAO call according to the list's own cafe flag.
 * Only the previous-side has-more flag is updated, and that relies on ChatInfo stored by the
 * initial load. Each call returns a fresh copy of the accumulated list.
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

public class GetPrevChatMessageListCommand extends CafeBaseCommand<String, List<Message>> {

    private ChatDAO dao;
    private final ChatMessageList chatMessageList;

    public GetPrevChatMessageListCommand(Context context, ChatMessageList chatMessageList) {
        super(context);
        this.chatMessageList = chatMessageList;
        this.dao = new ChatDAOImpl();
    }

    @Override
    protected List<Message> onBackground(String... params) throws Exception {
        String chatId = params[0];
        String userId = null, cursor = null;

        // The argument layout depends on the chat type. A cafe chat passes chat ID, then cursor. A
        // user chat passes chat ID and user ID, plus an optional third cursor that stays null when
        // only two arguments are given.
        if (chatMessageList.isCafeChat()) {
            cursor = params[1];
        } else {
            userId = params[1];
            if (params.length >= 3) {
                cursor = params[2];
            }
        }

        ChatMsgListModel chatMsgListModel = chatMessageList.isCafeChat() ? dao.getPrevCafeChatMsgList(chatId, cursor) : dao.getPrevChatMsgList(chatId, userId, cursor);

        if (chatMsgListModel == null) {
            // A null model leaves the shared list as it was and returns a copy of it, without
            // raising an error.
            return new ArrayList<Message>(chatMessageList);
        }

        List<Message> messageList = chatMsgListModel.getMsgList();
        setHasMoreInfo(messageList);

        chatMessageList.addAll(messageList);
        // A new copy is returned, so the caller's list is not changed by later loads into
        // chatMessageList.
        return new ArrayList<Message>(chatMessageList);
    }

    private void setHasMoreInfo(List<Message> messageList) {
        ChatInfo chatInfo = chatMessageList.getChatInfo();
        if (chatInfo == null || messageList == null) {
            return;
        }

        // Fewer than 50 messages marks the start of the chat as reached.
        if (messageList.size() < 50) {
            chatMessageList.setHasMoreForPrevSide(false);
            return;
        }

        Message matchFirstMsg = messageList.get(0);
        // For example, a start ID of 10 against a page beginning at 60 means older messages
        // remain. Only the previous-side flag is changed here.
        if (chatInfo.getStartMsgid() < matchFirstMsg.getMsgid()) {
            chatMessageList.setHasMoreForPrevSide(true);
        } else {
            chatMessageList.setHasMoreForPrevSide(false);
        }
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }
}
