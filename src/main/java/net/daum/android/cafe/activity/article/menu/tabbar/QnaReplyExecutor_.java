/*
 * Binds a Context to a QnaReplyExecutor, which newItem returns as a tab-bar executor. The
 * constructor and rebind both store the context and run init_, which copies it into the inherited
 * context field; getInstance_ is the only way to create one.
 */
package net.daum.android.cafe.activity.article.menu.tabbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class QnaReplyExecutor_ extends QnaReplyExecutor {
    private Context context_;

    private QnaReplyExecutor_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
    }

    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
        context = context_;
    }

    public static QnaReplyExecutor_ getInstance_(Context context) {
        return new QnaReplyExecutor_(context);
    }

    /**
     * Replaces the stored context and re-runs init_, so the inherited context field follows the
     * new one.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
