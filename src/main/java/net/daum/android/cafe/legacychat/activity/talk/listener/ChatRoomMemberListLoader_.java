/*
 * Creates a ChatRoomMemberListLoader and sets its activity when the Context is a ChatRoomActivity.
 * The loader needs that activity before load() is called, because load() reads profile and room
 * info from it.
 */
package net.daum.android.cafe.legacychat.activity.talk.listener;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity;

public final class ChatRoomMemberListLoader_
        extends ChatRoomMemberListLoader {
    private Context context_;

    private ChatRoomMemberListLoader_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Has no views to bind; it returns without effect for every context.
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
            // Without this, load() would fail on the null context.
            context = (ChatRoomActivity) context_;
        }
    }

    public static ChatRoomMemberListLoader_ getInstance_(Context context) {
        return new ChatRoomMemberListLoader_(context);
    }
}
