/*
 * Distinguishes one-to-one user chats (id 0) from cafe chats (id 1).
 */
package net.daum.android.cafe.model.chat;

public enum ChatInfoType {

    UserChat(0),
    CafeChat(1);

    private final int id;

    ChatInfoType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

}
