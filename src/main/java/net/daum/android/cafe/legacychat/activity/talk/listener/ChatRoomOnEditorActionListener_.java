/*
 * Creates a ChatRoomOnEditorActionListener and binds it to a ChatRoomActivity context. Without
 * that context, onEditorAction fails when it calls send().
 */
package net.daum.android.cafe.legacychat.activity.talk.listener;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity;

public final class ChatRoomOnEditorActionListener_
        extends ChatRoomOnEditorActionListener {
    private Context context_;

    private ChatRoomOnEditorActionListener_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Has no views to bind, so this returns without effect for any context.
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

    public static ChatRoomOnEditorActionListener_ getInstance_(Context context) {
        return new ChatRoomOnEditorActionListener_(context);
    }
}
