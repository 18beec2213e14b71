/*
 * Subclass that wires the injected fields: context from the constructor argument, and
 * articleHelper as a new ArticleHelper_ on the same context. rebind replaces the context and
 * builds a fresh ArticleHelper_. afterSetContentView_ forwards to that helper when the context is
 * an Activity.
 */
package net.daum.android.cafe.activity.article.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ArticleImageDownloadHelper_ extends ArticleImageDownloadHelper
{
    private Context context_;

    private ArticleImageDownloadHelper_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            ((ArticleHelper_) articleHelper).afterSetContentView_();
        }
    }

    /**
     * Casts the context, so this works only while bound to an Activity.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity context_ = ((Activity) this.context_);
        }
        this.context = context_;
        articleHelper = ArticleHelper_.getInstance_(context_);
    }

    public static ArticleImageDownloadHelper_ getInstance_(Context context) {
        return new ArticleImageDownloadHelper_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
