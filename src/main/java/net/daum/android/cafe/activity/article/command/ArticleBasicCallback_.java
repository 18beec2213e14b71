/*
 * Concrete subclass used to obtain ArticleBasicCallback instances. getInstance_ builds one for a
 * Context, and both the constructor and rebind go through init_, which copies that context into
 * the inherited @RootContext field.
 */
package net.daum.android.cafe.activity.article.command;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ArticleBasicCallback_
    extends ArticleBasicCallback
{

    private Context context_;

    private ArticleBasicCallback_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if ((context_ instanceof Activity)) {
            ;
        }
    }

    public View findViewById(int id) {
        // The cast throws ClassCastException when the bound context is not an Activity.
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity activity_ = ((Activity) context_);
        }
        context = context_;
    }

    public static ArticleBasicCallback_ getInstance_(Context context) {
        return new ArticleBasicCallback_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
