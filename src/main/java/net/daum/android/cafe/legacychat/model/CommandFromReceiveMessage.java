package net.daum.android.cafe.legacychat.model;

import android.util.Base64;

import java.io.Serializable;

/**
 * One line received from the chat server, split by ChatCommandParser into its sender, command
 * ("SET", "MSG", "JOIN", ...), type and data.
 */
public class CommandFromReceiveMessage implements Serializable {

    private String formUserId;
    private String formUserName;
    private String toUserId;
    private String command;
    private String type;
    private String receiveData;

    public String getFormUserId() {
        return formUserId;
    }

    public void setFormUserId(String formUserId) {
        this.formUserId = formUserId;
    }

    public String getFormUserName() {
        return formUserName;
    }

    public void setFormUserName(String formUserName) {
        this.formUserName = formUserName;
    }

    /**
     * The server sends nicknames Base64-encoded (see ChatCommandParser.isSuccessJoinChatRoom);
     * this answers the decoded nickname, or the raw value when it does not decode.
     */
    public String getNickName() {
        if (formUserName == null) {
            return "";
        }
        try {
            return new String(Base64.decode(formUserName, Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            return formUserName;
        }
    }

    /**
     * The sender as a chat member: the encrypted id, the decoded nickname, and the profile the
     * received data carries.
     */
    public ChatMember asChatMember() {
        ChatMember member = new ChatMember();
        member.setEncUserid(formUserId);
        member.setNickname(getNickName());
        member.setProfile(receiveData);
        return member;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReceiveData() {
        return receiveData;
    }

    public void setReceiveData(String receiveData) {
        this.receiveData = receiveData;
    }
}
