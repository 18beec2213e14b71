/*
 * Declares the events a chat screen receives: a message was sent, chat info or the message list
 * was loaded, blocking, unblocking, push settings and room deletion, plus failure callbacks that
 * carry a code, a flag or a string.
 */
package unnamed;

import java.util.List;

import net.daum.android.cafe.model.chat.ChatInfo;
import net.daum.android.cafe.model.chat.Message;

public interface ChatCallback {
    void onBlockChat();

    void onCompleteSendingMessage();

    void onDeleteChatRoom();

    void onFailed(int i, boolean enabled);

    void onFailedWithDisableChatRoom(int i);

    void onFailedWithSleepingMember(String str);

    void onGetChatInfo(ChatInfo dataObject);

    void onGetChatMessageList(List<Message> list);

    void onSettingPush();

    void onUnBlockChat();
}
