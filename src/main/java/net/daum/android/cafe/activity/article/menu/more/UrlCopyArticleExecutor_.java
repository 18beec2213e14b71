/*
 * Generated subclass that builds a UrlCopyArticleExecutor bound to a context and creates its
 * clipboard helper from that same context.
 */
package net.daum.android.cafe.activity.article.menu.more;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.util.ClipBoardUtil_;

public final class UrlCopyArticleExecutor_
    extends UrlCopyArticleExecutor
{

    private Context context_;

    private UrlCopyArticleExecutor_(Context context) {
        context_ = context;
        init_();
    }

    public static UrlCopyArticleExecutor_ getInstance_(Context context) {
        return new UrlCopyArticleExecutor_(context);
    }

    /**
     * The helper's own after-layout hook is forwarded only when the context is an Activity.
     */
    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            ((ClipBoardUtil_) clipBoardUtil).afterSetContentView_();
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
        // A new helper is created on each init_, so rebind replaces it with one bound to the new
        // context.
        clipBoardUtil = ClipBoardUtil_.getInstance_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
