/*
 * Picks the list row view that matches a message's chat type and gives each row the room info and
 * the message.
 */
package net.daum.android.cafe.activity.chat.factory;

import net.daum.android.cafe.activity.chat.view.ChatBookMarkListViewItem;
import net.daum.android.cafe.activity.chat.view.ChatCafeTextListViewItem;
import net.daum.android.cafe.activity.chat.view.ChatListViewItem;
import net.daum.android.cafe.activity.chat.view.ChatTargetTextListViewItem;
import net.daum.android.cafe.activity.chat.view.ChatTimeLineListViewItem;
import net.daum.android.cafe.activity.chat.view.ChatUserTextListViewItem;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;

public class ChatListViewItemFactory {
    /**
     * The private constructor blocks instantiation; only the static method is used.
     */
    private ChatListViewItemFactory() {}


    public static ChatListViewItem getChatListViewItem(ChatInfo chatInfo, Message message) {
        switch (message.getChatMessageType()) {
            case TimeLine:
                return new ChatTimeLineListViewItem(chatInfo, message);
            case BookMark:
                return new ChatBookMarkListViewItem(chatInfo, message);
            case UserText:
                return new ChatUserTextListViewItem(chatInfo, message);
            case TargetText:
                return new ChatTargetTextListViewItem(chatInfo, message);
            case CafeText:
                return new ChatCafeTextListViewItem(chatInfo, message);
        }
        // Any chat type not listed in the switch yields null instead of a row view.
        return null;
    }
}
