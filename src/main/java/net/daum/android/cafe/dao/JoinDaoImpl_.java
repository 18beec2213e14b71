/*
 * Context-holding subclass of JoinDaoImpl that is created only through getInstance_, which returns
 * a new instance on every call. Its hooks only test whether the context is an Activity and change
 * no state, so requests behave as in JoinDaoImpl.
 */
package net.daum.android.cafe.dao;

import android.app.Activity;
import android.content.Context;

public final class JoinDaoImpl_ extends JoinDaoImpl
{

    private Context context_;

    private JoinDaoImpl_(Context context) {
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
            Activity activity = (Activity)context_;
        }
    }

    public static JoinDaoImpl_ getInstance_(Context context) {
        return new JoinDaoImpl_(context);
    }
}
