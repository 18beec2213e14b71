/*
 * Creates the home tabs listener through getInstance_, binding the inherited context field when
 * the Context is a CafeChatHomeTabsActivity and then registering the handlers.
 */
package net.daum.android.cafe.legacychat.activity;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.legacychat.activity.home.CafeChatHomeTabsActivity;

public final class CafeChatHomeTabsCafeOnReceiveListener_
    extends CafeChatHomeTabsCafeOnReceiveListener
{

    private Context context_;

    private CafeChatHomeTabsCafeOnReceiveListener_(Context context) {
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
        if (context_ instanceof CafeChatHomeTabsActivity) {
            context = ((CafeChatHomeTabsActivity) context_);
        }
        // Runs after the field is bound, so the handlers registered here can reach the activity.
        doAfterInject();
    }

    public static CafeChatHomeTabsCafeOnReceiveListener_ getInstance_(Context context) {
        return new CafeChatHomeTabsCafeOnReceiveListener_(context);
    }

}
