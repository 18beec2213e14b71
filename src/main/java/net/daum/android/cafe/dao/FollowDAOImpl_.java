/*
 * Gives a FollowDAOImpl bound to an Android Context, created only via getInstance_ because the
 * constructor is private. The constructor stores the context and calls init_, and both init_ and
 * afterSetContentView_ only test whether that context is an Activity.
 */
package net.daum.android.cafe.dao;

import android.app.Activity;
import android.content.Context;

public final class FollowDAOImpl_ extends FollowDAOImpl {
    private Context context_;

    private FollowDAOImpl_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if ((context_ instanceof Activity)) {
            Activity activity = (Activity) context_;
        }
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity activity = (Activity) context_;
        }
    }

    public static FollowDAOImpl_ getInstance_(Context context) {
        return new FollowDAOImpl_(context);
    }

}
