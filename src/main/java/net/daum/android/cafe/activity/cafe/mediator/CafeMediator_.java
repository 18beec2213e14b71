/*
 * Subclass of CafeMediator that keeps a Context. getInstance_ builds a new mediator on every call,
 * so listeners registered on one instance are not seen by another.
 */
package net.daum.android.cafe.activity.cafe.mediator;

import android.app.Activity;
import android.content.Context;

public final class CafeMediator_ extends CafeMediator {
    private Context context_;

    private CafeMediator_(Context context) {
        context_ = context;
        init_();
    }

    public static CafeMediator_ getInstance_(Context context) {
        return new CafeMediator_(context);
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
    }

    private void init_() {
        // Only the cast runs for an Activity; no other setup happens here.
        if (context_ instanceof Activity) {
            Activity activity = ((Activity) context_);
        }
    }

}
