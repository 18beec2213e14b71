/*
 * Supplies a single shared LoginFacadeImpl_ that is created lazily. The first getInstance_ call
 * builds it, and every later call returns that same object, ignoring the Context passed in.
 */
package net.daum.android.cafe.login;

import android.app.Activity;
import android.content.Context;

public final class LoginFacadeImpl_
    extends LoginFacadeImpl
{

    private static LoginFacadeImpl_ instance_;
    private Context context_;

    private LoginFacadeImpl_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity));
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity activity = (Activity)context_;
        }
    }

    public static LoginFacadeImpl_ getInstance_(Context context) {
        if (instance_ == null) {
            // Keeping the application context rather than the caller's Context stops the static
            // instance from holding on to an Activity after that Activity's lifetime.
            instance_ = new LoginFacadeImpl_(context.getApplicationContext());
        }
        return instance_;
    }

}
