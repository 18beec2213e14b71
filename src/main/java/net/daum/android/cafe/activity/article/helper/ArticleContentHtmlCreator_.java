/*
 * Subclass that wires ArticleContentHtmlCreator by hand. The constructor and rebind store the
 * context; init_ copies it into the inherited field, creates a fresh footer creator, and then
 * calls doAfterInject so the singletons get assigned.
 */
package net.daum.android.cafe.activity.article.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ArticleContentHtmlCreator_ extends ArticleContentHtmlCreator {
    private Context context_;

    private ArticleContentHtmlCreator_(Context context) {
        context_ = context;
        init_();
    }

    @SuppressWarnings("unused")
    public void afterSetContentView_() {
        // Forwarded to the footer creator only when the context is an Activity.
        if (context_ instanceof Activity) {
            ((ArticleFooterHtmlCreator_) footerHtmlCreator).afterSetContentView_();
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
        footerHtmlCreator = ArticleFooterHtmlCreator_.getInstance_(context_);
        doAfterInject();
    }

    public static ArticleContentHtmlCreator_ getInstance_(Context context) {
        return new ArticleContentHtmlCreator_(context);
    }

    /**
     * Also replaces footerHtmlCreator with a new instance bound to the new context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
