/*
 * Builds InviteSmsMediator for a given Context and lets its owner rebind it to another context;
 * the mediator has no views or injected fields, so init_ and afterSetContentView_ wire nothing.
 */
package net.daum.android.cafe.activity.create.mediator;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class InviteSmsMediator_
    extends InviteSmsMediator
{

    @SuppressWarnings("unused")
    private Context context_;

    private InviteSmsMediator_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
    }

    /**
     * Casts context_ to Activity, so any other kind of context throws ClassCastException here.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id) ;
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity context_ = ((Activity) this.context_);
        }
    }

    public static InviteSmsMediator_ getInstance_(Context context) {
        return new InviteSmsMediator_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
