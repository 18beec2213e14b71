/*
 * Context-holding subclass of CafeTopDAOImpl that can only be created through getInstance_, which
 * returns a new instance on every call. The constructor stores the Context before running init_,
 * and all request methods are inherited.
 */
package net.daum.android.cafe.dao;

import android.app.Activity;
import android.content.Context;

public final class CafeTopDAOImpl_ extends CafeTopDAOImpl {
    private Context context_;

    private CafeTopDAOImpl_(Context context) {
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

    public static CafeTopDAOImpl_ getInstance_(Context context) {
        return new CafeTopDAOImpl_(context);
    }

}
