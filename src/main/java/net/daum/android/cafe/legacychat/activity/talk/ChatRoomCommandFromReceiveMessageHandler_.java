/*
 * Ties the command handler to an Android Context. getInstance_ calls the private constructor, and
 * init_ loads the three message strings from resources, stores the context when it is a
 * ChatRoomActivity, and then calls doAfterInject. afterSetContentView_ binds no views for this
 * class.
 */
package net.daum.android.cafe.legacychat.activity.talk;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import net.daum.android.cafe.R;

public final class ChatRoomCommandFromReceiveMessageHandler_
        extends ChatRoomCommandFromReceiveMessageHandler
{

    private Context context_;

    private ChatRoomCommandFromReceiveMessageHandler_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
    }

    private void init_() {
        {
            Resources resources_ = context_.getResources();
            if (context_ instanceof Activity) {
            }
            notifyMessage = resources_.getString(R.string.chatroom_notify_msg);
            kickMessage = resources_.getString(R.string.chatroom_kick_msg);
            closeChatMessage = resources_.getString(R.string.chatroom_close_chat_msg);
        }
        if (context_ instanceof ChatRoomActivity) {
            this.context = ((ChatRoomActivity) context_);
        }
        // Runs last, after the strings and context are set, so the handlers are registered only
        // once the fields they use exist.
        doAfterInject();
    }

    public static ChatRoomCommandFromReceiveMessageHandler_ getInstance_(Context context) {
        return new ChatRoomCommandFromReceiveMessageHandler_(context);
    }

}
