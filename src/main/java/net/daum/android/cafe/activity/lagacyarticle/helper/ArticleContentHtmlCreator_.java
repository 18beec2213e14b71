/*
 * Wires an ArticleContentHtmlCreator to a Context. The private constructor stores the context,
 * sets the inherited context and a footer creator built from it, then calls doAfterInject so init
 * runs last. getInstance_ builds a new object on each call.
 */
package net.daum.android.cafe.activity.lagacyarticle.helper;

import android.app.Activity;
import android.content.Context;

public final class ArticleContentHtmlCreator_
        extends ArticleContentHtmlCreator {
    private Context context_;

    private ArticleContentHtmlCreator_(Context context) {
        context_ = context;
        init_();
    }

    public static ArticleContentHtmlCreator_ getInstance_(Context context) {
        return new ArticleContentHtmlCreator_(context);
    }

    /**
     * Forwards to the footer creator only when the stored context is an Activity.
     */
    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            ((ArticleFooterHtmlCreator_) footerHtmlCreator).afterSetContentView_();
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity context_ = ((Activity) this.context_);
        }
        this.context = context_;
        footerHtmlCreator = ArticleFooterHtmlCreator_.getInstance_(context_);
        doAfterInject();
    }
}
