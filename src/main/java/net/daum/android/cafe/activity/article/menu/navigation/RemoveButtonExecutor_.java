/*
 * Binds RemoveButtonExecutor to a context and creates its DeleteArticleExecutor from that same
 * context.
 */
package net.daum.android.cafe.activity.article.menu.navigation;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.activity.article.menu.more.DeleteArticleExecutor_;

public final class RemoveButtonExecutor_
        extends RemoveButtonExecutor {

    private Context context_;

    private RemoveButtonExecutor_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Forwards the after-content-view notification to the delete executor, but only when bound to
     * an Activity.
     */
    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            ((DeleteArticleExecutor_) deleteArticleExecutor).afterSetContentView_();
        }
    }

    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        }
        // Runs on every rebind, so rebinding also replaces the delete executor with a new one
        // built on the new context.
        deleteArticleExecutor = DeleteArticleExecutor_.getInstance_(context_);
    }

    public static RemoveButtonExecutor_ getInstance_(Context context) {
        return new RemoveButtonExecutor_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
