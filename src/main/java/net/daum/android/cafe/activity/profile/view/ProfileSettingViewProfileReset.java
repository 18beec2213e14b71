/*
 * Shows when the profile was last reset. When a reset time is present, the layout is shown and the
 * digit string is split into a date and a time; when it is empty, the whole layout is hidden. A
 * click target can open ProfileSettingResetActivity with the hosting Activity's group code and
 * user id.
 */
package net.daum.android.cafe.activity.profile.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileSettingActivity;
import net.daum.android.cafe.activity.profile.ProfileSettingResetActivity;
import net.daum.android.cafe.util.CafeStringUtil;

public class ProfileSettingViewProfileReset {
    TextView date;
    TextView time;
    TextView info;
    ProfileSettingActivity activity;
    LinearLayout layout;

    void doAfterViews() {
        info.setText(R.string.ProfileSettingProfileResetView_profile_reset_info);
    }

    public void onUpdateData(String profileResetDttm) {
        // An empty reset time hides the row completely instead of showing blank fields.
        if (CafeStringUtil.isEmpty(profileResetDttm)) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            date.setText(getDate(profileResetDttm));
            time.setText(getTime(profileResetDttm));
        }
    }

    void resetClicked() {
        ProfileSettingResetActivity.intent(activity).grpcode(activity.getGrpcode()).userid(activity.getUserid()).start();
    }


    private String getDate(String dttm) {
        // Splits at fixed positions. For example, "123456789012" gives "1234.56.78". The input
        // needs at least 8 characters or substring throws.
        return dttm.substring(0, 4) + "." + dttm.substring(4, 6) + "." + dttm.substring(6, 8);
    }

    private String getTime(String dttm) {
        // Takes characters 8 to 12. For example, "123456789012" gives "90:12". Input shorter than
        // 12 characters makes substring throw.
        return dttm.substring(8, 10) + ":" + dttm.substring(10, 12);
    }


}
