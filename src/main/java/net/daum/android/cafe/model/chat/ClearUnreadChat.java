/*
 * Names what an unread-count clear applies to: a cafe group id, a target user id, and a flag
 * telling whether the chat is a cafe chat.
 */
package net.daum.android.cafe.model.chat;

public class ClearUnreadChat {

    private String grpid;// cafe grpid
    private String targetUserid;
    /**
     * Set only in the constructor; unlike the two ids, it has no setter.
     */
    private boolean isCafeChat;

    public ClearUnreadChat(boolean isCafeChat, String grpid, String targetUserid) {
        this.isCafeChat = isCafeChat;
        this.grpid = grpid;
        this.targetUserid = targetUserid;
    }

    public String getGrpid() {
        return grpid;
    }

    public String getTargetUserid() {
        return targetUserid;
    }

    public boolean isCafeChat() { return isCafeChat; }

    public void setGrpid(String grpid) {
        this.grpid = grpid;
    }

    public void setTargetUserid(String targetUserid) {
        this.targetUserid = targetUserid;
    }
}
