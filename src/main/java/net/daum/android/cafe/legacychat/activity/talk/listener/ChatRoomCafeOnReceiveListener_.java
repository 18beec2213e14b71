/*
 * Creates a ChatRoomCafeOnReceiveListener bound to a ChatRoomActivity. It then registers its
 * handlers through doAfterInject, so an instance from getInstance_ can receive messages at once.
 */
package net.daum.android.cafe.legacychat.activity.talk.listener;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity;

public final class ChatRoomCafeOnReceiveListener_
        extends ChatRoomCafeOnReceiveListener {
    private Context context_;

    private ChatRoomCafeOnReceiveListener_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Binds no views; it returns with no effect for any context.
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
        // Runs after context is assigned, completing setup inside the constructor.
        doAfterInject();
    }

    public static ChatRoomCafeOnReceiveListener_ getInstance_(Context context) {
        return new ChatRoomCafeOnReceiveListener_(context);
    }
}
