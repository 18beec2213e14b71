/*
 * Creates the room list listener through getInstance_, binding context only when the Context is a
 * ChatRoomListActivity.
 */
package net.daum.android.cafe.legacychat.activity;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.legacychat.activity.home.ChatRoomListActivity;

public final class ChatRoomListChatOnReceiveListener_
    extends ChatRoomListChatOnReceiveListener
{

    private Context context_;

    private ChatRoomListChatOnReceiveListener_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
    }

    /**
     * No handler registration follows, because this listener dispatches with a direct if-else
     * chain rather than a MessageReceiver.
     */
    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        if (context_ instanceof ChatRoomListActivity) {
            context = ((ChatRoomListActivity) context_);
        }
    }

    public static ChatRoomListChatOnReceiveListener_ getInstance_(Context context) {
        return new ChatRoomListChatOnReceiveListener_(context);
    }

}
