/*
 * Subclass of ProfileSettingMediator that holds a Context. getInstance_ returns a new instance on
 * each call, each with its own listener list. The Activity checks bind nothing, so its behaviour
 * is the parent's.
 */
package net.daum.android.cafe.activity.profile.mediator;

import android.app.Activity;
import android.content.Context;

public final class ProfileSettingMediator_ extends ProfileSettingMediator
{
    private Context context_;

    private ProfileSettingMediator_(Context context) {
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

    public static ProfileSettingMediator_ getInstance_(Context context) {
        return new ProfileSettingMediator_(context);
    }
}
