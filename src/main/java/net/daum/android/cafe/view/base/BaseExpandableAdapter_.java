/*
 * Supplies BaseExpandableAdapter instances through getInstance_, each holding a Context that
 * rebind can later replace. findViewById looks views up through that Context treated as an
 * Activity.
 */
package net.daum.android.cafe.view.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class BaseExpandableAdapter_ extends BaseExpandableAdapter {
    private Context context_;

    private BaseExpandableAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {

    }

    /**
     * The held Context must be an Activity, or the cast throws ClassCastException.
     */
    public View findViewById(int id) {
        Activity activity_ = ((Activity) context_);
        return activity_.findViewById(id);
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity_ = ((Activity) context_);
        }
    }

    public static BaseExpandableAdapter_ getInstance_(Context context) {
        return new BaseExpandableAdapter_(context);
    }

    /**
     * Replaces the held Context, so later findViewById calls search the new activity.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}
