/*
 * Presenter contract for the chat list: unread count, personal and cafe chat pages keyed by a
 * pivot message id, deletion of chosen chats, and cancelling pending requests.
 */
package net.daum.android.cafe.activity.notice;

import java.util.ArrayList;

import net.daum.android.cafe.model.chat.ChatInfo;

public interface NoticeChatPresenter {
    void loadUnreadCount();
    void loadChatInfo(long pivotMsgId, boolean isReset);
    void loadCafeChatInfo(long pivotMsgId, boolean isReset);
    void deleteChatInfo(boolean isUserChat, final ArrayList<ChatInfo> deleteList);
    void onDestory();
}
