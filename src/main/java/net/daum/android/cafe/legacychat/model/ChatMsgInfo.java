/*
 * Holds one chat line: its mode, sender nickname, text, whether it is the user's own line or a
 * whisper, and when the object was made.
 */
package net.daum.android.cafe.legacychat.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of the chat room's message list. The mode is the received message type ("WHISPER",
 * ...) or "INFO_MESSAGE" for a notice of the room.
 */
public class ChatMsgInfo implements Serializable {

    private String mode;
    private String nickname;
    private String msg;
    private boolean mine;
    private boolean whisper;
    private Date time;

    /**
     * whisper is true only for the exact, case-sensitive mode "WHISPER" ("whisper" gives false);
     * mine stays false; time is the device clock when the object is made, not a time sent by the
     * server.
     */
    public static ChatMsgInfo create(String mode, String nickname, String msg) {
        ChatMsgInfo info = new ChatMsgInfo();
        info.setMode(mode);
        info.setNickname(nickname);
        info.setMsg(msg);
        info.setWhisper("WHISPER".equals(mode));
        info.setTime(new Date());
        return info;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public boolean isWhisper() {
        return whisper;
    }

    public void setWhisper(boolean whisper) {
        this.whisper = whisper;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
