/*
 * Gives a FavoriteDAOImpl tied to an Android Context, obtained only through getInstance_ since the
 * constructor is private. The constructor stores the context and calls init_, and both init_ and
 * afterSetContentView_ only test whether the context is an Activity.
 */
package net.daum.android.cafe.dao;

import android.app.Activity;
import android.content.Context;

public final class FavoriteDAOImpl_ extends FavoriteDAOImpl {
    private Context context_;

    private FavoriteDAOImpl_(Context context) {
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

    public static FavoriteDAOImpl_ getInstance_(Context context) {
        return new FavoriteDAOImpl_(context);
    }

}
