/*
 * Cafe-chat message page that exposes its cafe-typed room info and messages through the generic
 * ChatMsgListModel contract.
 */
package net.daum.android.cafe.model.chat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CafeChatMsgListModel extends ChatMsgListModel implements Serializable {
    private CafeChatInfo chatInfo;
    private List<CafeMessage> msgList = new ArrayList<>();

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    @Override
    public List<Message> getMsgList() {
        // Copies into a new List<Message> because List<CafeMessage> is not assignable to it, so
        // edits to the returned list never reach msgList.
        List<Message> messages = new ArrayList<>();
        messages.addAll(msgList);
        return messages;
    }
}
