/*
 * Kinds of chat list entries: synthetic date dividers and unread bookmarks, plus user, other-party
 * and cafe text, each with a numeric id.
 */
package net.daum.android.cafe.model.chat;

public enum ChatMessageType {
    Undefined(-1),
    TimeLine(0),
    BookMark(1),
    UserText(2),
    TargetText(3),
    CafeText(4);

    private final int id;

    ChatMessageType(final int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
