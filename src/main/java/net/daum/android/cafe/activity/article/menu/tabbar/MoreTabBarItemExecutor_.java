/*
 * Binds MoreTabBarItemExecutor to a context by storing it and copying it into the inherited
 * context field. That field is the one the menu click listener hands to
 * MoreMenuItemExecutor.newItem.
 */
package net.daum.android.cafe.activity.article.menu.tabbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class MoreTabBarItemExecutor_
        extends MoreTabBarItemExecutor {

    private Context context_;

    private MoreTabBarItemExecutor_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            ;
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
        // Assigned on every bind without a type check, so rebind always switches the context used
        // for menu executors.
        context = context_;
    }

    public static MoreTabBarItemExecutor_ getInstance_(Context context) {
        return new MoreTabBarItemExecutor_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
