/*
 * Creates a ChatRoomChatOnReceiveListener bound to a ChatRoomActivity and registers its ten
 * handlers in the constructor. An instance from getInstance_ is ready to receive messages.
 */
package net.daum.android.cafe.legacychat.activity.talk.listener;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity;

public final class ChatRoomChatOnReceiveListener_
        extends ChatRoomChatOnReceiveListener {
    private Context context_;

    private ChatRoomChatOnReceiveListener_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Has no views to bind, so this method has no effect for any context.
     */
    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity activity = (Activity) context_;
        }
        if ((context_ instanceof ChatRoomActivity)) {
            context = (ChatRoomActivity) context_;
        }
        // Handlers read context only when a message is checked, but it is still assigned first
        // here.
        doAfterInject();
    }

    public static ChatRoomChatOnReceiveListener_ getInstance_(Context context) {
        return new ChatRoomChatOnReceiveListener_(context);
    }
}
