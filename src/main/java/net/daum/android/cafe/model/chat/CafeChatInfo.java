/*
 * Chat-list row whose constructor switches the inherited type to CafeChat.
 */
package net.daum.android.cafe.model.chat;

import java.io.Serializable;

/**
 * 카페채팅 리스트의 row 아이템
 */
public class CafeChatInfo extends ChatInfo implements Serializable {
    public CafeChatInfo() {
        this.type = ChatInfoType.CafeChat;
    }
}
