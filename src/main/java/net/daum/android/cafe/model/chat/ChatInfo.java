/*
 * Chat room row model shared by user and cafe chats, holding room identity, the other party, read
 * positions, block and push flags, and edit-mode checkbox state. The type defaults to UserChat,
 * subclasses override it, and isCafeChat reads it. The push flag is stored as a Y/N string behind
 * boolean accessors. The HTML nickname is parsed lazily and cached in a transient field, so it is
 * rebuilt after deserialization.
 */
package net.daum.android.cafe.model.chat;

import android.text.Html;
import android.text.Spanned;

import java.io.Serializable;

public class ChatInfo implements Serializable {

    private String userid = "";
    private String grpid = "";
    private String grpname = "";
    private String imgurl = ""; //카페 이미지
    private String nickname = ""; //내 닉네임
    private String cafeProfileImg = "";
    private String targetUserid = ""; //대상User ID
    private String targetImgurl = "";
    private String targetNickname = "";
    /**
     * Transient because Spanned does not extend Serializable; getHtmlTargetNickname rebuilds it
     * whenever it is null.
     */
    private transient Spanned htmlTargetNickname;
    /**
     * Y or N string; isPushOff treats only an exact N as off, so an empty or any other value
     * counts as on.
     */
    private String pushyn = "";
    private String leaveyn = "";
    private int unreadMsgCnt; //안읽은 메시지 개수
    private long lastMsgid; //최근 메시지 id
    private long startMsgid; //조회 시작 메시지 ID
    private long lastReadMsgid; //최근에 읽은 메시지 id
    private long targetLastReadMsgid; //대상이 읽은 최근에 메시지 id
    private String msgUnavailableReason = ""; //메시지 전송 불가 사유. NOT_EXISTED_CAFE : CAFE 삭제됨 , PRIVATE_CAFE : 멤버가 아닌 사람이 비공개 카페에 메시지 보냄, NOT_CAFE_MEMBER : 멤버가 아닌 사람이 메시지 보냄, I_AM_NOT_CAFE_MEMBER : 내가 더이상 멤버가 아님, I_AM_STOP_ACTIVITY : 내가 카페 활동중지 중, I_AM_EXIT_FORCE: 카페 강제 가입 탈퇴 당함
    private String grpcode = "";
    private boolean blockCafe;
    private boolean blockUser; //나에 의해 차단된 유저
    private boolean targetBlockCafe; //상대방에 의해 차단된 카페
    protected ChatInfoType type = ChatInfoType.UserChat;
    private Message lastMsg;
    private boolean checked = false;//편집용
    private boolean editCheckBoxVisible = false;//편집용

    public String getCafeProfileImg() {
        return cafeProfileImg;
    }

    public boolean getChecked() {
        return checked;
    }

    public Boolean getEditCheckBoxVisible() {
        return editCheckBoxVisible;
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getGrpid() {
        return grpid;
    }

    public String getGrpname() {
        // Maps a null grpname to an empty string, so callers can use the result without a null
        // check.
        return grpname == null ? "" : grpname;
    }


    public Spanned getHtmlTargetNickname() {
        // Parsed on the first call and cached, so the result reflects targetNickname as it was at
        // that moment.
        if (htmlTargetNickname == null) {
            htmlTargetNickname = Html.fromHtml(targetNickname);
        }

        return htmlTargetNickname;
    }

    public Message getLastMsg() {
        return lastMsg;
    }

    public long getLastMsgid() {
        return lastMsgid;
    }

    public long getLastReadMsgid() {
        return lastReadMsgid;
    }

    public String getMsgUnavailableReason() {
        return msgUnavailableReason;
    }

    public long getStartMsgid() {
        return startMsgid;
    }

    public String getTargetImgurl() {
        return targetImgurl;
    }

    public long getTargetLastReadMsgid() {
        return targetLastReadMsgid;
    }

    public String getTargetNickname() {
        return targetNickname;
    }

    public String getTargetUserid() {
        return targetUserid;
    }

    public ChatInfoType getType() {
        return type;
    }

    public int getUnreadMsgCnt() {
        return unreadMsgCnt;
    }

    public boolean isBlockCafe() {
        return blockCafe;
    }

    public boolean isBlockUser() {
        return blockUser;
    }

    public boolean isCafeChat() {
        return type == ChatInfoType.CafeChat;
    }

    public boolean isPushOff() {
        // Only an exact uppercase N means off; empty, null or Y all read as on.
        return "N".equals(pushyn);
    }

    public boolean isTargetBlockCafe() {
        return targetBlockCafe;
    }

 /* Edit Mode */

    public void resetChecked() {
        setChecked(false);
    }

    public void setBlockUser(final boolean blockUser) {
        this.blockUser = blockUser;
    }

    public void setChecked(final Boolean checked) {
        // The Boolean parameter is auto-unboxed into the primitive field, so passing null throws
        // NullPointerException.
        this.checked = checked;
    }

    public void setEditCheckBoxVisible(final Boolean editCheckBoxVisible) {
        this.editCheckBoxVisible = editCheckBoxVisible;
        // Showing or hiding the edit checkbox always clears the selection, so entering or leaving
        // edit mode starts unchecked.
        resetChecked();
    }

    public void setGrpid(final String grpid) {
        this.grpid = grpid;
    }

    public void setPushyn(final boolean pushOff) {
        // true stores N and false stores Y, matching what isPushOff reads back.
        this.pushyn = pushOff ? "N" : "Y";
    }

    public void setTargetUserid(final String targetUserid) {
        this.targetUserid = targetUserid;
    }

    public void setUnreadMsgCnt(int unreadMsgCnt) {
        this.unreadMsgCnt = unreadMsgCnt;
    }

    public void togglePushyn() {
        // An empty or unknown value counts as on, so the first toggle from that state sets N.
        if (isPushOff()) {
            this.pushyn = "Y";
        } else {
            this.pushyn = "N";
        }
    }

    public void updateLastMsg(Message message) {
        lastMsg = message;
    }

    public void updateLastMsgid(long lastMsgid) {
        this.lastMsgid = lastMsgid;
    }

    public void updateLastReadMsgid(long lastReadMsgid) {
        this.lastReadMsgid = lastReadMsgid;
    }

    public void updateTargetLastReadMsgid(long targetLastReadMsgid) {
        this.targetLastReadMsgid = targetLastReadMsgid;
    }
}
