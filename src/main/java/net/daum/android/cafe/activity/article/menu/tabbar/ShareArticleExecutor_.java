/*
 * Builds ShareArticleExecutor instances bound to a Context. init_ runs on construction and on
 * every rebind. It fills the context field and creates a SendShareMessage_ for that same context.
 */
package net.daum.android.cafe.activity.article.menu.tabbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import net.daum.android.cafe.activity.share.SendShareMessage_;

public final class ShareArticleExecutor_ extends ShareArticleExecutor {
    private Context context_;

    private ShareArticleExecutor_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Passes the after-content step on to the SendShareMessage_, but only when the context is an
     * Activity; the cast holds because init_ always assigns a SendShareMessage_.
     */
    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
        ((SendShareMessage_) sendShareMessage).afterSetContentView_();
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
        sendShareMessage = SendShareMessage_.getInstance_(context_);
    }

    public static ShareArticleExecutor_ getInstance_(Context context) {
        return new ShareArticleExecutor_(context);
    }

    /**
     * A rebind also replaces sendShareMessage with a fresh instance, so an article set on the old
     * one is lost.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
