/*
 * Subclass whose private constructor leaves getInstance_ as the only way to create it, each call
 * building a new instance. The constructor stores the given Context and runs init_, which calls
 * the parent's doAfterInject hook for any context type.
 */
package net.daum.android.cafe.activity.profile.adapter;

import android.app.Activity;
import android.content.Context;

public final class AllArticleListAdapter_
    extends AllArticleListAdapter
{

    private Context context_;

    private AllArticleListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity activity = ((Activity) context_);
        }
        doAfterInject();
    }

    public static AllArticleListAdapter_ getInstance_(Context context) {
        return new AllArticleListAdapter_(context);
    }

}
