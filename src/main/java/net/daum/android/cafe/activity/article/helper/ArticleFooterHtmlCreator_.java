/*
 * Subclass that binds ArticleFooterHtmlCreator to a context. The constructor and rebind both store
 * the context and copy it into the inherited field, and getInstance_ returns a new object on every
 * call.
 */
package net.daum.android.cafe.activity.article.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ArticleFooterHtmlCreator_ extends ArticleFooterHtmlCreator {
    private Context context_;

    private ArticleFooterHtmlCreator_(Context context) {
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
        context = context_;
    }

    public static ArticleFooterHtmlCreator_ getInstance_(Context context) {
        return new ArticleFooterHtmlCreator_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
