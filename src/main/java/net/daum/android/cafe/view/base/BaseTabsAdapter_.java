/*
 * Creates BaseTabsAdapter instances only through the static getInstance_ factory, which calls the
 * private constructor. The constructor keeps the given Context, and init_ copies it into the
 * inherited context field.
 */
package net.daum.android.cafe.view.base;

import android.app.Activity;
import android.content.Context;

public final class BaseTabsAdapter_ extends BaseTabsAdapter {
    private Context context_;

    private BaseTabsAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        context = context_;
    }

    public static BaseTabsAdapter_ getInstance_(Context context) {
        return new BaseTabsAdapter_(context);
    }
}
