/*
 * Creates a SendShareMessage bound to a Context: getInstance_ constructs it, and init_ assigns the
 * inherited context and a ClipBoardUtil_ for that context.
 */
package net.daum.android.cafe.activity.share;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.util.ClipBoardUtil_;

public final class SendShareMessage_
    extends SendShareMessage {

    private Context context_;

    private SendShareMessage_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // Only an Activity context forwards the call to the clipboard helper; any other context
        // returns without doing anything.
        if (!(context_ instanceof Activity)) {
            return ;
        }
        ((ClipBoardUtil_) clipBoardUtil).afterSetContentView_();
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        context = ((Context) context_);
        clipBoardUtil = ClipBoardUtil_.getInstance_(context_);
    }

    public static SendShareMessage_ getInstance_(Context context) {
        return new SendShareMessage_(context);
    }

}
