/*
 * Binds PendingJoinViewNavigationBar to its hosting Activity. The constructor, reached through
 * getInstance_, sets activity when the context is a PendingJoinActivity. afterSetContentView_,
 * called after the content view is set, looks up the CafeLayout by id and then runs doAfterViews.
 * With a non-Activity context the method returns early: cafeLayout is not bound and doAfterViews
 * does not run.
 */
package net.daum.android.cafe.activity.cafe.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.PendingJoinActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class PendingJoinViewNavigationBar_ extends PendingJoinViewNavigationBar {
    private Context context_;

    private PendingJoinViewNavigationBar_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
        cafeLayout =
                ((CafeLayout) findViewById(R.id.cafe_layout));
        // Runs only after cafeLayout is assigned, so the parent's setup can use it.
        doAfterViews();
    }

    public View findViewById(int id) {
        Activity activity_ = (Activity) context_;
        // The cast requires an Activity context and throws ClassCastException for any other
        // context.
        return activity_.findViewById(id);
    }

    public static PendingJoinViewNavigationBar_ getInstance_(Context context) {
        return new PendingJoinViewNavigationBar_(context);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity curActivity_ = (Activity) context_;
        }
        // activity is assigned only for a PendingJoinActivity; any other context leaves it as the
        // parent's default.
        if (context_ instanceof PendingJoinActivity) {
            activity = ((PendingJoinActivity) context_);
        }
    }
}
