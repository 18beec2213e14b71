/*
 * Common contract that lets user and cafe chat responses be read as one ChatInfo plus a Message
 * list.
 */
package net.daum.android.cafe.model.chat;

import java.util.List;

import net.daum.android.cafe.model.RequestResult;

public abstract class ChatMsgListModel extends RequestResult {

    public abstract ChatInfo getChatInfo();

    public abstract List<Message> getMsgList();
}
