/*
 * Request result holding a list of chat room rows of either type; the getter returns the live
 * list, initially empty.
 */
package net.daum.android.cafe.model.chat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.model.RequestResult;

public class ChatInfoList extends RequestResult implements Serializable {
    private List<ChatInfo> chatList = new ArrayList<ChatInfo>();

    public List<ChatInfo> getChatList() {
        return chatList;
    }
}
