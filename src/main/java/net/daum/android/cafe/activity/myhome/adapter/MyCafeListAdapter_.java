/*
 * Creates the adapter for a context via getInstance_ and copies that context into the parent's
 * field, which getView uses to build item views. rebind swaps the context. There are no views to
 * look up, so afterSetContentView_ does nothing.
 */
package net.daum.android.cafe.activity.myhome.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class MyCafeListAdapter_ extends MyCafeListAdapter {

    private Context context_;

    private MyCafeListAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
        }
    }

    public View findViewById(int id) {
        // Casts to Activity, so this works only when the context is an Activity.
        Activity activity_ = (Activity) context_;
        return activity_.findViewById(id);
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity context_ = (Activity) this.context_;
        }
        context = context_;
    }

    public static MyCafeListAdapter_ getInstance_(Context context) {
        return new MyCafeListAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
