/*
 * Generated subclass that builds a ReplyArticleExecutor bound to a context and copies that context
 * into the inherited field used to start the write screen.
 */
package net.daum.android.cafe.activity.article.menu.more;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ReplyArticleExecutor_
    extends ReplyArticleExecutor
{

    private Context context_;

    private ReplyArticleExecutor_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * A new object is made on every call; nothing is cached.
     */
    public static ReplyArticleExecutor_ getInstance_(Context context) {
        return new ReplyArticleExecutor_(context);
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
    }

    /**
     * Casts without a check, so a non-Activity context throws ClassCastException.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        context = context_;
    }

    /**
     * Repoints this executor at another context by rerunning init_.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
