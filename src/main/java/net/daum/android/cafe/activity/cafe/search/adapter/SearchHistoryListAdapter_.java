/*
 * Subclass that keeps the Context and runs the @AfterInject hook through init_. getInstance_
 * builds an instance and calls init_ at once. rebind swaps the Context and calls init_ again, so
 * doAfterInject runs again after each rebind. afterSetContentView_ returns without doing anything,
 * whatever the Context is.
 */
package net.daum.android.cafe.activity.cafe.search.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class SearchHistoryListAdapter_
    extends SearchHistoryListAdapter
{

    private Context context_;

    private SearchHistoryListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return ;
        }
    }

    /**
     * Precondition: the Context must be an Activity, because the cast is unchecked and any other
     * Context throws ClassCastException.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        doAfterInject();
    }

    public static SearchHistoryListAdapter_ getInstance_(Context context) {
        return new SearchHistoryListAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
