/*
 * Creates a FilterListAdapter bound to a Context through getInstance_. init_ copies that context
 * into the inherited context field and then calls doAfterInject, so the base class's
 * post-injection step can use it. rebind swaps the context and repeats the same setup.
 */
package net.daum.android.cafe.activity.photo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class FilterListAdapter_ extends FilterListAdapter {
    private Context context_;

    private FilterListAdapter_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
    }

    /**
     * The context is cast to Activity with no check, so it must be an Activity.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
        context = context_;
        doAfterInject();
    }

    public static FilterListAdapter_ getInstance_(Context context) {
        return new FilterListAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
