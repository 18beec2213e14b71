/*
 * Builds CopyCommentExecutor instances and supplies their context and clipboard helper. The
 * constructor and rebind both run init_, which assigns context and a new ClipBoardUtil_ for the
 * stored context. Rebinding therefore replaces the helper as well as the context.
 */
package net.daum.android.cafe.activity.article.menu.comment;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.util.ClipBoardUtil_;

public final class CopyCommentExecutor_ extends CopyCommentExecutor {
    private Context context_;

    private CopyCommentExecutor_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Passes the content-view notice on to the clipboard helper, and only when the context is an
     * activity.
     */
    public void afterSetContentView_() {
        if ((context_ instanceof Activity)) {
            ((ClipBoardUtil_) clipBoardUtil).afterSetContentView_();
        }
    }

    /**
     * Requires an activity context; any other context fails the cast.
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
        clipBoardUtil = ClipBoardUtil_.getInstance_(context_);
    }

    public static CopyCommentExecutor_ getInstance_(Context context) {
        return new CopyCommentExecutor_(context);
    }

    public void rebind(Context context) {
        this.context_ = context;
        init_();
    }
}
