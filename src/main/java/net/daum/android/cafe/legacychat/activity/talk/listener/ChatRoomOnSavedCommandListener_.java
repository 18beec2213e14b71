/*
 * Creates a ChatRoomOnSavedCommandListener and binds it to a ChatRoomActivity, so saved-command
 * callbacks can reset its socket. Other contexts leave the field null.
 */
package net.daum.android.cafe.legacychat.activity.talk.listener;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity;

public final class ChatRoomOnSavedCommandListener_
        extends ChatRoomOnSavedCommandListener {
    private Context context_;

    private ChatRoomOnSavedCommandListener_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Has nothing to bind; it returns without effect in every case.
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
    }

    public static ChatRoomOnSavedCommandListener_ getInstance_(Context context) {
        return new ChatRoomOnSavedCommandListener_(context);
    }
}
