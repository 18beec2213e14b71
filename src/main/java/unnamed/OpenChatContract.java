/*
 * Actions a caller can request on an open chat room list: loading the list and display, fetching
 * more, changing the sort order, and checking or hiding rooms.
 */
package unnamed;

import net.daum.android.cafe.model.openchat.list.OpenChatRoom;

public interface OpenChatContract {
    void checkRoom(OpenChatRoom openChatRoom);

    void hideChatRoom(int position, OpenChatRoom openChatRoom);

    void loadChatDisplay();

    void loadChatList();

    void loadLastestMoreList();

    void setOrderby(int orderType);
}
