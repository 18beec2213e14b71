/*
 * Binds CopyArticleUrlExecutor to a context. It sets the inherited context field directly and
 * creates the SendShareMessage dependency from that same context.
 */
package net.daum.android.cafe.activity.article.menu.tabbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.activity.share.SendShareMessage_;

public final class CopyArticleUrlExecutor_
    extends CopyArticleUrlExecutor
{

    private Context context_;

    private CopyArticleUrlExecutor_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Passes the after-content-view notification on to SendShareMessage only when bound to an
     * Activity.
     */
    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            ((SendShareMessage_) sendShareMessage).afterSetContentView_();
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
        // The field is a plain Context, so it is assigned on every bind without a type check.
        context = context_;
        sendShareMessage = SendShareMessage_.getInstance_(context_);
    }

    public static CopyArticleUrlExecutor_ getInstance_(Context context) {
        return new CopyArticleUrlExecutor_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
