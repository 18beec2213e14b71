/*
 * Holds the Context for a HomeMediator bean and offers view lookup through it. getInstance_
 * creates a fresh instance on each call, and rebind swaps the stored context for a later one.
 */
package net.daum.android.cafe.activity.home.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class HomeMediator_
    extends HomeMediator
{

    private Context context_;

    private HomeMediator_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    public View findViewById(int id) {
        Activity activity = ((Activity) context_);
        // Lookup goes through the Activity, so it only works when the stored context is an
        // Activity.
        return activity.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

    public static HomeMediator_ getInstance_(Context context) {
        return new HomeMediator_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
