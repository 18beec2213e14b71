/*
 * User-chat message page that returns its stored list directly, so callers' edits change this
 * model, unlike the cafe variant's copy.
 */
package net.daum.android.cafe.model.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * 일반채팅 메시지 리스트
 */
public class UserChatMsgListModel extends ChatMsgListModel {
    private ChatInfo chatInfo;
    private List<Message> msgList = new ArrayList<>();

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    @Override
    public List<Message> getMsgList() {
        return msgList;
    }
}
