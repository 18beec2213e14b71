/*
 * Final subclass that fills in context and chatMessageReceiver from
 * ChatMessageReceiver_.getInstance_ right after construction. The constructor is private, so
 * instances come only from getInstance_.
 */
package net.daum.android.cafe.legacychat.socket;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.ChatMessageReceiver_;

public final class CafeOnSocketConnector_
    extends CafeOnSocketConnector
{

    private Context context_;

    private CafeOnSocketConnector_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // Does nothing unless the connector was built with an Activity.
        if (!(context_ instanceof Activity)) {
            return ;
        }
        ((ChatMessageReceiver_) chatMessageReceiver).afterSetContentView_();
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        context = context_;
        chatMessageReceiver = ChatMessageReceiver_.getInstance_(context_);
    }

    public static CafeOnSocketConnector_ getInstance_(Context context) {
        return new CafeOnSocketConnector_(context);
    }

}
