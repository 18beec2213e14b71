/*
 * Ties the invite handler to an Android Context. getInstance_ calls the private constructor, whose
 * init_ stores the context when it is a ChatRoomActivity. No views are bound.
 */
package net.daum.android.cafe.legacychat.activity.talk;

import android.app.Activity;
import android.content.Context;

public final class ChatRoomInviteHandler_
        extends ChatRoomInviteHandler
{

    private Context context_;

    private ChatRoomInviteHandler_(Context context) {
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
        }
        // context stays null for any other Context, and invite would then fail on its first
        // access.
        if (context_ instanceof ChatRoomActivity) {
            this.context = ((ChatRoomActivity) context_);
        }
    }

    public static ChatRoomInviteHandler_ getInstance_(Context context) {
        return new ChatRoomInviteHandler_(context);
    }

}
