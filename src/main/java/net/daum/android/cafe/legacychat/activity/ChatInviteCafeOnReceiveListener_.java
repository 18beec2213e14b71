/*
 * Creates the invite listener through getInstance_, binding the inherited context field when the
 * Context is a ChatInviteActivity and then registering the handlers.
 */
package net.daum.android.cafe.legacychat.activity;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.legacychat.activity.room.ChatInviteActivity;

public final class ChatInviteCafeOnReceiveListener_
    extends ChatInviteCafeOnReceiveListener
{

    private Context context_;

    private ChatInviteCafeOnReceiveListener_(Context context) {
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
        // For any other Context type the inherited context field stays null.
        if (context_ instanceof ChatInviteActivity) {
            context = ((ChatInviteActivity) context_);
        }
        // Runs after the field is bound, so the handlers can reach the activity.
        doAfterInject();
    }

    public static ChatInviteCafeOnReceiveListener_ getInstance_(Context context) {
        return new ChatInviteCafeOnReceiveListener_(context);
    }

}
