/*
 * Builds ArticlePageMediator instances from a context, and getInstance_ makes a new one on each
 * call. init_ assigns no fields here, so rebind only replaces the stored context.
 */
package net.daum.android.cafe.activity.article.mediator;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ArticlePageMediator_ extends ArticlePageMediator {
    private Context context_;

    private ArticlePageMediator_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if ((context_ instanceof Activity)) {
        }
    }

    /**
     * Needs the stored context to be an activity; any other context fails the cast with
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

    public static ArticlePageMediator_ getInstance_(Context context) {
        return new ArticlePageMediator_(context);
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }
}
