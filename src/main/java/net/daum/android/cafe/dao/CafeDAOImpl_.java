/*
 * Context-holding subclass of CafeDAOImpl that can only be created through getInstance_, which
 * returns a new instance on every call. The constructor stores the Context before running init_,
 * and all request methods are inherited.
 */
package net.daum.android.cafe.dao;

import android.app.Activity;
import android.content.Context;

public final class CafeDAOImpl_ extends CafeDAOImpl {
    private Context context_;

    private CafeDAOImpl_(Context context) {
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
            Activity activity = ((Activity) context_);
        }
    }

    public static CafeDAOImpl_ getInstance_(Context context) {
        return new CafeDAOImpl_(context);
    }

}
