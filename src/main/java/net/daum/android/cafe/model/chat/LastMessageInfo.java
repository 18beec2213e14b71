/*
 * Immutable pairing of a room's identity (type, group id, target user) with its newest message.
 */
package net.daum.android.cafe.model.chat;

public class LastMessageInfo {
    private final ChatInfoType type;
    private final String grpid;
    private final String targetUserid;
    private final Message lastMessage;

    public LastMessageInfo(ChatInfoType type, String grpid, String targetUserid, Message lastMessage) {
        this.type = type;
        this.grpid = grpid;
        this.targetUserid = targetUserid;
        this.lastMessage = lastMessage;
    }

    public String getGrpid() {
        return grpid;
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public long getLastMsgid() {
        // Delegates to the stored message, so a null lastMessage makes this throw
        // NullPointerException.
        return lastMessage.getMsgid();
    }

    public String getTargetUserid() {
        return targetUserid;
    }

    public ChatInfoType getType() {
        return type;
    }
}
