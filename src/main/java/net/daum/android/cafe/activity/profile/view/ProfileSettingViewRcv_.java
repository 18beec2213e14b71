/*
 * Binds the two receive checkboxes and their surrounding rows to an Activity's views. The
 * constructor stores the context and sets activity when the context is a ProfileSettingActivity.
 * afterSetContentView_ must run after the content view is set: it fills mailrcv and msgrcv and
 * makes a tap on either row toggle the matching box. No views are bound unless the context is an
 * Activity.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileSettingActivity;

public final class ProfileSettingViewRcv_ extends ProfileSettingViewRcv {
    private Context context_;

    private ProfileSettingViewRcv_(Context context) {
        context_ = context;
        init_();
    }

    public void afterSetContentView_() {
        if (!(context_ instanceof Activity)) {
            return;
        }
        mailrcv = ((CheckBox) findViewById(R.id.activity_profile_setting_checkbox_mailrcv));
        msgrcv = ((CheckBox) findViewById(R.id.activity_profile_setting_checkbox_msgrcv));
        // The whole row is clickable, and a tap on it is forwarded to the checkbox through
        // onClickMsgrcv.
        View view = findViewById(R.id.activity_profile_setting_layout_msgrcv);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    onClickMsgrcv();
                }

            });
        }
        // The same view variable is reused for the mail row, which gets its own forwarding
        // listener.
        view = findViewById(R.id.activity_profile_setting_layout_mailrcv);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    onClickMailrcv();
                }

            });
        }
    }

    /**
     * This cast is safe only after the Activity check in afterSetContentView_.
     */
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
     * This is the only way to build an instance, because the constructor is private.
     */
    public static ProfileSettingViewRcv_ getInstance_(Context context) {
        return new ProfileSettingViewRcv_(context);
    }
}
