/*
 * Builds DefaultCommentMenuItemExecutor instances through getInstance_ and keeps the context only
 * for findViewById. init_ assigns no fields here, so rebind only swaps the stored context.
 */
package net.daum.android.cafe.activity.article.menu.comment;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class DefaultCommentMenuItemExecutor_ extends DefaultCommentMenuItemExecutor {
    private Context context_;

    private DefaultCommentMenuItemExecutor_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if ((context_ instanceof Activity)) {
        }
    }

    /**
     * Needs the stored context to be an activity, or the cast throws ClassCastException.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity context_ = ((Activity) this.context_);
        }
    }

    public static DefaultCommentMenuItemExecutor_ getInstance_(Context context) {
        return new DefaultCommentMenuItemExecutor_(context);
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }
}
