/*
 * Creates the listener through getInstance_, which keeps the host context and runs init_. init_
 * fills context only when the host is a MakeChatRoomActivity, and then calls doAfterInject so the
 * packet handlers are in place before receive can be used.
 */
package net.daum.android.cafe.legacychat.activity.make;

import android.app.Activity;
import android.content.Context;

public final class MakeChatRoomCafeOnReceiveListener_
    extends MakeChatRoomCafeOnReceiveListener
{
    private Context hostContext_;

    private MakeChatRoomCafeOnReceiveListener_(Context context) {
        hostContext_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (hostContext_ instanceof Activity) {
            Activity activity = ((Activity) hostContext_);
        }
    }

    private void init_() {
        if (hostContext_ instanceof Activity) {
            Activity activity = ((Activity) hostContext_);
        }
        // For any other host, context stays null while the handlers are still registered.
        if (hostContext_ instanceof MakeChatRoomActivity) {
            context = ((MakeChatRoomActivity) hostContext_);
        }

        doAfterInject();
    }

    public static MakeChatRoomCafeOnReceiveListener_ getInstance_(Context context) {
        return new MakeChatRoomCafeOnReceiveListener_(context);
    }
}
