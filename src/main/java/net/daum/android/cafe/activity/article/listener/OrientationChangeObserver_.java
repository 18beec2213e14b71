/*
 * Builds OrientationChangeObserver instances and fills in their activity field from a supplied
 * context. getInstance_ constructs a new instance and runs init_. rebind replaces the stored
 * context and runs init_ again.
 */
package net.daum.android.cafe.activity.article.listener;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class OrientationChangeObserver_ extends OrientationChangeObserver {
    private Context context_;

    private OrientationChangeObserver_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if ((context_ instanceof Activity)) {
        }
    }

    /**
     * Casts the stored context to Activity, so any other kind of context throws ClassCastException
     * here.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity context_ = ((Activity) this.context_);
        }
        // A context that is not an activity leaves activity as it was: null on the first init_, or
        // the earlier activity after rebind.
        if ((context_ instanceof Activity)) {
            activity = ((Activity) context_);
        }
    }

    public static OrientationChangeObserver_ getInstance_(Context context) {
        return new OrientationChangeObserver_(context);
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }
}
