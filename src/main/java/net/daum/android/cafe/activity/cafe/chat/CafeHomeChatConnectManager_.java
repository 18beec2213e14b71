/*
 * Creates a CafeHomeChatConnectManager for a Context and fills its fields. activity is set when
 * the context is a CafeActivity, and a ChatMessageReceiver_ and CafeHomeCafeOnReceiveListener_ are
 * created from the same context. afterSetContentView_ forwards the call to both collaborators when
 * the context is an Activity. Its casts match the generated types that init_ assigns.
 */
package net.daum.android.cafe.activity.cafe.chat;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.ChatMessageReceiver_;
import net.daum.android.cafe.activity.cafe.CafeActivity;

public final class CafeHomeChatConnectManager_
    extends CafeHomeChatConnectManager
{

    private Context context_;

    private  CafeHomeChatConnectManager_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
        ((ChatMessageReceiver_) chatMessageReceiver).afterSetContentView_();
        ((CafeHomeCafeOnReceiveListener_) cafeOnReceiveListener).afterSetContentView_();
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
        if (context_ instanceof CafeActivity) {
            activity = ((CafeActivity) context_);
        }
        // The listener is built from the same context, so its activity is the same CafeActivity
        // this manager drives.
        chatMessageReceiver = ChatMessageReceiver_.getInstance_(context_);
        cafeOnReceiveListener = CafeHomeCafeOnReceiveListener_.getInstance_(context_);
    }

    public static CafeHomeChatConnectManager_ getInstance_(Context context) {
        return new CafeHomeChatConnectManager_(context);
    }

}
