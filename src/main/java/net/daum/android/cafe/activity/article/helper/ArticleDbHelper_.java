/*
 * Subclass that binds ArticleDbHelper to a context: rebind and the constructor store it, and init_
 * assigns the activity field only when the context is a CafeActivity, so for any other context
 * activity stays null.
 */
package net.daum.android.cafe.activity.article.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.activity.cafe.CafeActivity;

public final class ArticleDbHelper_ extends ArticleDbHelper {
    private Context context_;

    private ArticleDbHelper_(Context context) {
        context_ = context;
        init_();
    }

    @SuppressWarnings("unused")
    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
        }
    }

    public View findViewById(int id) {
        // Throws ClassCastException if the bound context is not an Activity.
        Activity activity = ((Activity) context_);
        return activity.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        if (context_ instanceof CafeActivity) {
            activity = ((CafeActivity) context_);
        }
    }

    public static ArticleDbHelper_ getInstance_(Context context) {
        return new ArticleDbHelper_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
