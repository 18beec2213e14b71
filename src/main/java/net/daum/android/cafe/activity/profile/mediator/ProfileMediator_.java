/*
 * Subclass of ProfileMediator that holds a Context. getInstance_ builds a new instance on every
 * call, so two calls give two mediators with separate listener lists. The Activity checks bind
 * nothing, so it behaves the same as its parent.
 */
package net.daum.android.cafe.activity.profile.mediator;

import android.app.Activity;
import android.content.Context;

public final class ProfileMediator_ extends ProfileMediator
{
    private Context context_;

    private ProfileMediator_(Context context) {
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

    public static ProfileMediator_ getInstance_(Context context) {
        return new ProfileMediator_(context);
    }
}
