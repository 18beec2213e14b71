/*
 * Lazily created, process-wide ChatMessageReceiver that holds the application context.
 */
package net.daum.android.cafe;

import android.app.Activity;
import android.content.Context;

public final class ChatMessageReceiver_
        extends ChatMessageReceiver {
    private static ChatMessageReceiver_ instance_;
    private Context context;

    private ChatMessageReceiver_(Context context) {
        this.context = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context instanceof Activity)) {
            return;
        }
    }

    private void init_() {
        if (context instanceof Activity);
    }

    /**
     * The first call creates the instance from the caller's application context. Later calls
     * return that same instance and ignore their argument.
     */
    public static ChatMessageReceiver_ getInstance_(Context context) {
        if (instance_ == null) {
            instance_ = new ChatMessageReceiver_(context.getApplicationContext());
        }
        return instance_;
    }

}
