/*
 * Binds MenuButtonExecutor to a context, filling the inherited activity field when the context is
 * an Activity. getInstance_ builds a fresh instance on each call, and rebind swaps the context
 * later.
 */
package net.daum.android.cafe.activity.article.menu.navigation;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class MenuButtonExecutor_
        extends MenuButtonExecutor {

    private Context context_;

    private MenuButtonExecutor_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            ;
        }
    }

    /**
     * Casts the bound context, so this only works when that context is an Activity.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        // Re-run by rebind; with a non-Activity context the activity field keeps its earlier
        // value.
        if (context_ instanceof Activity) {
            activity = ((Activity) context_);
        }
    }

    public static MenuButtonExecutor_ getInstance_(Context context) {
        return new MenuButtonExecutor_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
