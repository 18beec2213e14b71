/*
 * Extends CafeHomeArticleListAdapter and is created through getInstance_. It keeps a Context and
 * calls doAfterInject when constructed and on every rebind.
 */
package net.daum.android.cafe.activity.cafe.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class CafeHomeArticleListAdapter_
        extends CafeHomeArticleListAdapter
{

    private Context context_;

    private CafeHomeArticleListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
        }
    }

    public View findViewById(int id) {
        // The cast assumes context_ is an Activity; any other Context throws ClassCastException
        // here.
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        doAfterInject();
    }

    public static CafeHomeArticleListAdapter_ getInstance_(Context context) {
        return new CafeHomeArticleListAdapter_(context);
    }

    public void rebind(Context context) {
        // Replaces the stored context and runs init_ again, so doAfterInject runs a second time.
        context_ = context;
        init_();
    }

}
