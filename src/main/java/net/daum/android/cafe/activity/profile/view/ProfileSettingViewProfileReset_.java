/*
 * Binds the profile-reset section of a settings screen to an Activity's views. The constructor
 * stores the context and, when it is a ProfileSettingActivity, assigns it to activity.
 * afterSetContentView_ must run after the activity's content view exists: it looks up the info,
 * layout, date and time views, routes the reset button's clicks to resetClicked, and then calls
 * doAfterViews. If the context is not an Activity, no views are bound.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileSettingActivity;

public final class ProfileSettingViewProfileReset_ extends ProfileSettingViewProfileReset {
    private Context context_;

    private ProfileSettingViewProfileReset_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        // findViewById below casts the context to Activity, so binding stops here for any other
        // context.
        if (!(context_ instanceof Activity)) {
            return;
        }
        info = ((TextView) findViewById(R.id.activity_profile_setting_button_reset_info));
        layout = ((LinearLayout) findViewById(R.id.activity_profile_setting_layout_reset_info));
        date = ((TextView) findViewById(R.id.activity_profile_setting_text_reset_date));
        time = ((TextView) findViewById(R.id.activity_profile_setting_text_reset_time));
        View view = findViewById(R.id.activity_profile_setting_button_reset);
        // findViewById gives null when the layout has no such id, so the click handler is attached
        // only when the button exists.
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    resetClicked();
                }
            });
        }
        doAfterViews();
    }

    public View findViewById(int id) {
        return ((Activity) context_).findViewById(id);
    }

    private void init_() {
        if ((context_ instanceof Activity)) {
            Activity context_t = (Activity) context_;
        }
        if ((context_ instanceof ProfileSettingActivity)) {
            activity = ((ProfileSettingActivity) context_);
        }
    }

    /**
     * The constructor is private, so this factory is the only way to build an instance.
     */
    public static ProfileSettingViewProfileReset_ getInstance_(Context context) {
        return new ProfileSettingViewProfileReset_(context);
    }
}
