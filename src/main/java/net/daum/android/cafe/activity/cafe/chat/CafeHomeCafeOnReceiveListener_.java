/*
 * Builds a CafeHomeCafeOnReceiveListener for a Context: the private constructor stores the
 * context, assigns activity only when the context is a CafeActivity, then calls doAfterInject to
 * register the handlers. For any other context, activity stays null. afterSetContentView_ does
 * nothing beyond its context check.
 */
package net.daum.android.cafe.activity.cafe.chat;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.activity.cafe.CafeActivity;

public final class CafeHomeCafeOnReceiveListener_
    extends CafeHomeCafeOnReceiveListener
{

    private Context context_;

    private  CafeHomeCafeOnReceiveListener_(Context context) {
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
            Activity activity_ = ((Activity) context_);
        }
        if (context_ instanceof CafeActivity) {
            activity = ((CafeActivity) context_);
        }
        doAfterInject();
    }

    public static CafeHomeCafeOnReceiveListener_ getInstance_(Context context) {
        return new CafeHomeCafeOnReceiveListener_(context);
    }

}
