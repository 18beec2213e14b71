/*
 * Creates a ChatRoomOnGlobalLayoutListener and binds it to a ChatRoomActivity, so each layout pass
 * reaches the activity. With any other context, the field stays null.
 */
package net.daum.android.cafe.legacychat.activity.talk.listener;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity;

public final class ChatRoomOnGlobalLayoutListener_
        extends ChatRoomOnGlobalLayoutListener {
    private Context context_;

    private ChatRoomOnGlobalLayoutListener_(Context context) {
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

    public static ChatRoomOnGlobalLayoutListener_ getInstance_(Context context) {
        return new ChatRoomOnGlobalLayoutListener_(context);
    }
}
