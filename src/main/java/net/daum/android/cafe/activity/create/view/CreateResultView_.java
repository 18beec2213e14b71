/*
 * Assembles the creation result screen. Construction creates the navigation bar, cafe info and
 * invite helpers from the same context. afterSetContentView_ then forwards to each of them in that
 * order, so each can find its own views.
 */
package net.daum.android.cafe.activity.create.view;

import android.app.Activity;
import android.content.Context;

public final class CreateResultView_ extends CreateResultView {
    private Context context_;

    private CreateResultView_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // The casts below hold because init_ filled each field with the matching subclass
        // instance.
        if (!(context_ instanceof Activity)) {
            return;
        }
        ((CreateResultViewNavigationBar_) createResultViewNavigationBar).afterSetContentView_();
        ((CreateResultViewCafeInfo_) createResultViewCafeInfo).afterSetContentView_();
        ((CreateResultViewInvite_) createResultViewInvite).afterSetContentView_();
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        // The children are made in the constructor, before any layout exists; their view lookups
        // wait until afterSetContentView_.
        createResultViewNavigationBar = CreateResultViewNavigationBar_.getInstance_(context_);
        createResultViewCafeInfo = CreateResultViewCafeInfo_.getInstance_(context_);
        createResultViewInvite = CreateResultViewInvite_.getInstance_(context_);
    }

    public static CreateResultView_ getInstance_(Context context) {
        return new CreateResultView_(context);
    }

}
