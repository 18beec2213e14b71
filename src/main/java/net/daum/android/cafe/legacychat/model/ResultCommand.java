package net.daum.android.cafe.legacychat.model;

/**
 * What executing a received chat command changed: the room and member list after it, and the
 * notice (sender name and message) to show in the room.
 */
public class ResultCommand {

    private String type;
    private String name;
    private String message;
    private ChatRoomInfo chatRoomInfo;
    private ChatMemberList chatMemberList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ChatRoomInfo getChatRoomInfo() {
        return chatRoomInfo;
    }

    public void setChatRoomInfo(ChatRoomInfo chatRoomInfo) {
        this.chatRoomInfo = chatRoomInfo;
    }

    public ChatMemberList getChatMemberList() {
        return chatMemberList;
    }

    public void setChatMemberList(ChatMemberList chatMemberList) {
        this.chatMemberList = chatMemberList;
    }
}
