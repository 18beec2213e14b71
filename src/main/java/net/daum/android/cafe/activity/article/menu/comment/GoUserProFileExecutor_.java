package net.daum.android.cafe.activity.article.menu.comment;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Builds GoUserProFileExecutor instances through getInstance_. init_ assigns no fields, so rebind
 * only replaces the stored context used by findViewById.
 */
public final class GoUserProFileExecutor_ extends GoUserProFileExecutor {
    private Context context_;

    private GoUserProFileExecutor_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if ((context_ instanceof Activity)) {
        }
    }

    /**
     * Needs the stored context to be an activity; anything else fails the cast with
     * ClassCastException.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity context_ = ((Activity) this.context_);
        }
    }

    public static GoUserProFileExecutor_ getInstance_(Context context) {
        return new GoUserProFileExecutor_(context);
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }
}
