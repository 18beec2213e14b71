package unnamed;

import java.util.List;

import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;

/**
 * Callbacks of one open chat room: the results that ChatRoomManager and its request consumers
 * deliver, and the new-message signal that ChatRoomRegistry passes on from a push.
 */
public interface ChatRoomListener {
    void onBlockChat();

    void onUnBlockChat();

    void onCompleteSendingMessage();

    void onDeleteChatRoom();

    void onFailed(int stringResId, boolean finish);

    void onFailedWithDisableChatRoom(int messageResId);

    void onFailedWithSleepingMember(String targetNickname);

    void onGetChatInfo(ChatInfo chatInfo);

    void onGetChatMessageList(List<Message> msgList);

    void onReceiveNewMessage();

    void onSettingPush();
}
