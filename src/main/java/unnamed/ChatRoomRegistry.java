/*
 * Records the one chat room that is currently open so that push handling can compare incoming chat
 * notifications against it. The room activity registers its listener and ChatInfo here and
 * unregisters on the way out; updateChatInfo replaces the info only while it still matches the
 * same room. isSkipNotification and notifyReceiveNewMessageIfRoomEquals read that shared state to
 * decide whether a push is suppressed or forwarded to the open room's listener. Registration,
 * unregistration and update are synchronized on the instance, while the read paths are not.
 */
package unnamed;

import net.daum.android.cafe.activity.chat.ChatRoomActivity;
import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.push.NotiChatInfo;

public final class ChatRoomRegistry {

    /**
     * The one registry of the process; the open chat room registers itself here.
     */
    private static final ChatRoomRegistry INSTANCE = new ChatRoomRegistry();

    public ChatRoomActivity chatRoomActivity;

    public ChatRoomListener listener;

    public ChatInfo chatInfo;


    public static ChatRoomRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Two rooms match only when both are cafe chats or both are not, the registered grpid is
     * non-empty and equal to the other grpid, and, for non-cafe chats, the registered target user
     * id is also non-empty and equal. Example: registered cafe chat with grpid "g1" against a cafe
     * chat with grpid "g1" returns true without looking at target user ids.
     */
    public boolean equalsChatRoom(ChatInfo chatInfo) {
        if (this.chatInfo == null || chatInfo == null) return false;
        if (this.chatInfo.isCafeChat() != chatInfo.isCafeChat()) {
            return false;
        }

        final String addressGrpid = this.chatInfo.getGrpid();
        final String notiGrpid = chatInfo.getGrpid();
        final String addressTargetUserid = this.chatInfo.getTargetUserid();
        final String notiTargetUserid = chatInfo.getTargetUserid();
        boolean emptyChatRoomAddress = CafeTextUtils.isNotEmpty(addressGrpid);
        boolean equalsGrpid = notiGrpid != null && notiGrpid.equals(addressGrpid);

        if (!emptyChatRoomAddress || !equalsGrpid) return false;
        if (this.chatInfo.isCafeChat()) return true;
        boolean emptyTargetRoomAddress = CafeTextUtils.isNotEmpty(addressTargetUserid);
        boolean equalsTargetUserid = notiTargetUserid != null && notiTargetUserid.equals(addressTargetUserid);
        return emptyTargetRoomAddress && equalsTargetUserid;
    }

    /**
     * Applies the same matching rules as equalsChatRoom, but against a push payload instead of a
     * ChatInfo.
     */
    public boolean equalsNotiChatInfo(final NotiChatInfo notiChatInfo) {
        if (this.chatInfo == null || notiChatInfo == null) return false;
        if (this.chatInfo.isCafeChat() != notiChatInfo.isCafeChat()) {
            return false;
        }

        final String addressGrpid = this.chatInfo.getGrpid();
        final String notiGrpid = notiChatInfo.getGrpid();
        final String addressTargetUserid = this.chatInfo.getTargetUserid();
        final String notiTargetUserid = notiChatInfo.getTargetUserid();
        boolean emptyChatRoomAddress = CafeTextUtils.isNotEmpty(addressGrpid);
        boolean equalsGrpid = notiGrpid != null && notiGrpid.equals(addressGrpid);

        if (!emptyChatRoomAddress || !equalsGrpid) return false;
        if (this.chatInfo.isCafeChat()) return true;
        boolean emptyTargetRoomAddress = CafeTextUtils.isNotEmpty(addressTargetUserid);
        boolean equalsTargetUserid = notiTargetUserid != null && notiTargetUserid.equals(addressTargetUserid);
        return emptyTargetRoomAddress && equalsTargetUserid;
    }

    /**
     * Suppresses a push only when it is a user chat, it matches the registered room, and that
     * room's activity is visible; cafe chats are never skipped here.
     */
    public boolean isSkipNotification(final NotiChatInfo notiChatInfo) {
        if (notiChatInfo == null) return false;

        // 대화방 진입 상태에서는 개인 채팅 푸시 무시
        if (notiChatInfo.isUserChat() && equalsNotiChatInfo(notiChatInfo)) {
            return chatRoomActivity != null && chatRoomActivity.isVisible();
        }

        return false;
    }

    public void notifyReceiveNewMessageIfRoomEquals(NotiChatInfo notiChatInfo) {
        if (notiChatInfo == null || notiChatInfo.isCafeChat()) return;
        if (equalsNotiChatInfo(notiChatInfo)) {
            // Reading the field once means the null check and the call use the same listener even
            // if unregisterChatRoom clears the field in between.
            ChatRoomListener listener = this.listener;
            if (listener != null) {
                listener.onReceiveNewMessage();
            }
        }
    }

    /**
     * Replaces whatever room was registered before; there is no check against the previous
     * registration.
     */
    public synchronized void registerChatRoom(ChatRoomActivity chatRoomActivity, ChatRoomListener listener, ChatInfo chatInfo) {
        this.chatRoomActivity = chatRoomActivity;
        this.listener = listener;
        this.chatInfo = chatInfo;
    }

    public synchronized void unregisterChatRoom(ChatRoomActivity chatRoomActivity, ChatInfo chatInfo) {
        // Requires the same activity instance and a matching room, so a room that is closing
        // cannot clear a registration made afterwards by a different activity.
        if (this.chatRoomActivity == chatRoomActivity && equalsChatRoom(chatInfo)) {
            this.chatRoomActivity = null;
            this.listener = null;
            this.chatInfo = null;
        }
    }

    /**
     * An info for a different room, or a null info, leaves the stored one unchanged.
     */
    public synchronized void updateChatInfo(ChatInfo chatInfo) {
        if (equalsChatRoom(chatInfo)) {
            this.chatInfo = chatInfo;
        }
    }
}
