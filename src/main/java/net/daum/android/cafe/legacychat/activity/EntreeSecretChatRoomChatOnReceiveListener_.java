/*
 * Creates the secret room entry listener through getInstance_, binding context when the Context is
 * an EntreeSecretChatRoomActivity and then registering the handlers.
 */
package net.daum.android.cafe.legacychat.activity;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.legacychat.activity.entree.EntreeSecretChatRoomActivity;

public final class EntreeSecretChatRoomChatOnReceiveListener_
    extends EntreeSecretChatRoomChatOnReceiveListener
{

    private Context context_;

    private EntreeSecretChatRoomChatOnReceiveListener_(Context context) {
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
        if (context_ instanceof EntreeSecretChatRoomActivity) {
            context = ((EntreeSecretChatRoomActivity) context_);
        }
        // Runs after the field is bound, so the handlers registered here can reach the activity.
        doAfterInject();
    }

    public static EntreeSecretChatRoomChatOnReceiveListener_ getInstance_(Context context) {
        return new EntreeSecretChatRoomChatOnReceiveListener_(context);
    }

}
