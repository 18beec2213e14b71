/*
 * Extends CafeHomeMediator and is created through getInstance_, keeping a Context. Unlike the
 * adapter subclasses, its init_ runs no after-inject hook.
 */
package net.daum.android.cafe.activity.cafe.home.mediator;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class CafeHomeMediator_
        extends CafeHomeMediator
{

    private Context context_;

    private CafeHomeMediator_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
        }
    }

    public View findViewById(int id) {
        // Requires context_ to be an Activity; otherwise the cast throws ClassCastException.
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    public static CafeHomeMediator_ getInstance_(Context context) {
        return new CafeHomeMediator_(context);
    }

    public void rebind(Context context) {
        // Only replaces the stored context, since init_ has no effect beyond its type check.
        context_ = context;
        init_();
    }

}
