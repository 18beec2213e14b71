/*
 * Creates the retry runnable through getInstance_, binding the inherited context field when the
 * Context is a ChatRoomActivity.
 */
package net.daum.android.cafe.legacychat.activity;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.legacychat.activity.talk.ChatRoomActivity;

public final class ChatRoomRetryConnectRunnable_
    extends ChatRoomRetryConnectRunnable
{

    private Context context_;

    private ChatRoomRetryConnectRunnable_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // For any other Context type the field stays null, and run dereferences it.
        if (context_ instanceof ChatRoomActivity) {
            context = ((ChatRoomActivity) context_);
        }
    }

    public static ChatRoomRetryConnectRunnable_ getInstance_(Context context) {
        return new ChatRoomRetryConnectRunnable_(context);
    }

}
