/*
 * Builds DeleteCommentExecutor instances and copies the construction context into their context
 * field. rebind swaps the context and reruns init_, so dialogs shown afterwards use the new
 * context.
 */
package net.daum.android.cafe.activity.article.menu.comment;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class DeleteCommentExecutor_ extends DeleteCommentExecutor {
    private Context context_;

    private DeleteCommentExecutor_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if ((context_ instanceof Activity)) {
        }
    }

    /**
     * Assumes the context is an activity; any other context fails the cast.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity context_ = ((Activity) this.context_);
        }
        context = context_;
    }

    public static DeleteCommentExecutor_ getInstance_(Context context) {
        return new DeleteCommentExecutor_(context);
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }
}
