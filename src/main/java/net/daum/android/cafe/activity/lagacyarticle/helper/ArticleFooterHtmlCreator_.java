/*
 * Supplies instances of ArticleFooterHtmlCreator through getInstance_ and copies the given Context
 * into the inherited context field at construction. Because the constructor is private, other
 * classes can only create an instance through getInstance_.
 */
package net.daum.android.cafe.activity.lagacyarticle.helper;

import android.app.Activity;
import android.content.Context;

public final class ArticleFooterHtmlCreator_ extends ArticleFooterHtmlCreator {

    private Context context_;

    private ArticleFooterHtmlCreator_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        this.context = context_;
    }

    /**
     * Instance creator.
     */
    public static ArticleFooterHtmlCreator_ getInstance_(Context context) {
        return new ArticleFooterHtmlCreator_(context);
    }
}
