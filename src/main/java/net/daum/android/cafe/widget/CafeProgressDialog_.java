/*
 * Creates CafeProgressDialog instances through getInstance_, copying the Context into the
 * inherited context field during construction. afterSetContentView_ builds the loading views with
 * doAfterViews only when that Context is an Activity; until then imageView is null and show starts
 * no animation.
 */
package net.daum.android.cafe.widget;

import android.app.Activity;
import android.content.Context;

public final class CafeProgressDialog_ extends CafeProgressDialog {
    private Context context_;

    private CafeProgressDialog_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
        doAfterViews();
    }

    private void init_() {
        if (context_ instanceof Activity) {
            Activity activity = (Activity) context_;
        }
        context = context_;
    }

    public static CafeProgressDialog_ getInstance_(Context context) {
        return new CafeProgressDialog_(context);
    }
}
