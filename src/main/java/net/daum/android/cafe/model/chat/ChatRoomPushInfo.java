/*
 * Immutable snapshot of a room's push and block state, identified by chat type plus group id and
 * target user id.
 */
package net.daum.android.cafe.model.chat;

public class ChatRoomPushInfo {
    private final ChatInfoType type;
    private final String grpid;
    private final String targetUserid;
    private final boolean isPushOff;
    private final boolean isBlock;

    /**
     * All fields are set once here and there are no setters, so a changed push or block state
     * needs a new instance.
     */
    public ChatRoomPushInfo(final ChatInfoType type, final String grpid, final String targetUserid, final boolean isPushOff, final boolean isBlock) {
        this.type = type;
        this.grpid = grpid;
        this.targetUserid = targetUserid;
        this.isPushOff = isPushOff;
        this.isBlock = isBlock;
    }

    public String getGrpid() {
        return grpid;
    }

    public String getTargetUserid() {
        return targetUserid;
    }

    public ChatInfoType getType() {
        return type;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public boolean isPushOff() {
        return isPushOff;
    }
}
