/*
 * Process-wide singleton that records which chat room activity is open, along with its ChatInfo
 * and listener. Push handling uses it to decide whether to post a notification, forward a new
 * message to the open room, or cancel a notification. Two rooms match when they share the
 * cafe-chat flag and a non-empty grpid, and, for non-cafe chats, also a non-empty target user id.
 * An activity registers when it opens and unregisters when it closes.
 */
package net.daum.android.cafe.activity.chat.handler;

import android.app.NotificationManager;
import android.content.Context;

import net.daum.android.cafe.activity.chat.ChatRoomActivity;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.util.CafeStringUtil;

public class ChatRoomNotificationHandler {
    public static interface ChatRoomNotificationListener {
        public void onReceiveNewMessage();
    }

    private ChatInfo chatInfo;
    private ChatRoomActivity chatRoomActivity;
    private ChatRoomNotificationListener chatRoomNotificationListener;
    /**
     * Set by updateLastPushedChatInfo, cleared on every unregister, and compared in
     * removeNotificationIfRoomEquals.
     */
    private ChatInfo lastPushedChatInfo;

    private ChatRoomNotificationHandler() {
    }

    public synchronized void registerChatRoom(ChatRoomActivity chatRoomActivity,
            ChatRoomNotificationListener listener, ChatInfo chatInfo) {
        this.chatRoomActivity = chatRoomActivity;
        this.chatRoomNotificationListener = listener;
        this.chatInfo = chatInfo;
    }

    public synchronized void unregisterChatRoom(ChatRoomActivity chatRoomActivity, ChatInfo chatInfo) {
        // The registration is cleared only when both the activity instance and the room match, so
        // an unregister from another activity leaves the current one in place. lastPushedChatInfo
        // is cleared either way.
        if (this.chatRoomActivity == chatRoomActivity && equalsChatRoom(chatInfo)) {
            this.chatRoomActivity = null;
            this.chatRoomNotificationListener = null;
            this.chatInfo = null;
        }
        this.lastPushedChatInfo = null;
    }

    public synchronized void updateChatInfo(ChatInfo chatInfo) {
        // Accepts refreshed info only for the room already registered; info for any other room is
        // ignored.
        if (equalsChatRoom(chatInfo)) {
            this.chatInfo = chatInfo;
        }
    }

    public boolean equalsChatRoom(ChatInfo chatInfo) {
        return equalsChatRoom(this.chatInfo, chatInfo);
    }

    private boolean equalsChatRoom(ChatInfo chatInfo1, ChatInfo chatInfo2) {
        if (chatInfo1 == null || chatInfo2 == null) {
            return false;
        }
        if (chatInfo1.isCafeChat() != chatInfo2.isCafeChat()) {
            return false;
        }

        String grpid = chatInfo1.getGrpid();
        String grpid2 = chatInfo2.getGrpid();

        String targetUserid = chatInfo1.getTargetUserid();
        String targetUserid2 = chatInfo2.getTargetUserid();

        boolean equalsGrpId = CafeStringUtil.isNotEmpty(grpid) && grpid.equals(grpid2);

        // Two cafe chats with the same grpid match whatever their targets are. Non-cafe chats also
        // need equal, non-empty target user ids.
        return equalsGrpId &&
                (chatInfo1.isCafeChat() || 
                        (CafeStringUtil.isNotEmpty(targetUserid) && targetUserid.equals(targetUserid2)));
    }

    private boolean isInvisible() {
        // The room counts as invisible when none is registered, the screen is off, or the activity
        // reports it is not visible.
        return chatRoomActivity == null || isScreenOff() || !chatRoomActivity.isVisible();
    }

    /** The screen is off (not interactive), as the older base activities' isScreenOff answered. */
    private boolean isScreenOff() {
        android.os.PowerManager powerManager = (android.os.PowerManager) chatRoomActivity.getSystemService(android.content.Context.POWER_SERVICE);
        return powerManager != null && !powerManager.isInteractive();
    }

    public synchronized void updateLastPushedChatInfo(ChatInfo chatInfo) {
        lastPushedChatInfo = chatInfo;
    }

    public void notifyReceiveNewMessageIfRoomEquals(ChatInfo chatInfo) {
        // Cafe chats are never forwarded to the open room.
        if (chatInfo == null || chatInfo.isCafeChat()) {
            return;
        }
        if (equalsChatRoom(chatInfo) && chatRoomNotificationListener != null) {
            chatRoomNotificationListener.onReceiveNewMessage();
        }
    }

    public boolean needNotification(ChatInfo chatInfo) {
        // A notification is needed for any cafe chat, for any room other than the registered one
        // (a null chatInfo included), or when the registered room is not visible.
        return (chatInfo != null && chatInfo.isCafeChat()) || !equalsChatRoom(chatInfo) || isInvisible();
    }

    public void removeNotificationIfRoomEquals(Context context, ChatInfo chatInfo) {
        // Compares against the last pushed room, not the registered one, so this works even when
        // no room is open.
        if (equalsChatRoom(lastPushedChatInfo, chatInfo)) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(1);
        }
    }

    public static ChatRoomNotificationHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class is loaded on the first getInstance call, and class initialization creates
     * the single instance exactly once.
     */
    private static final class InstanceHolder {
        private static final ChatRoomNotificationHandler INSTANCE = new ChatRoomNotificationHandler();
    }
}
