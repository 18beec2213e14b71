/*
 * Builds an AllCommentedListAdapter for a Context through getInstance_, because the constructor is
 * private; construction stores the context and runs doAfterInject once before the adapter is
 * returned.
 */
package net.daum.android.cafe.activity.profile.adapter;

import android.app.Activity;
import android.content.Context;

public final class AllCommentedListAdapter_ extends AllCommentedListAdapter {
    private Context context_;

    private AllCommentedListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
        } else {
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
        doAfterInject();
    }

    public static AllCommentedListAdapter_ getInstance_(Context context) {
        return new AllCommentedListAdapter_(context);
    }
}
