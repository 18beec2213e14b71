/*
 * Handles a click by reading the activity from the holder and starting ProfileSettingResetActivity
 * with that activity's group code and user id.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.profile.ProfileSettingActivity;
import net.daum.android.cafe.activity.profile.ProfileSettingResetActivity;

public final class ProfileSettingClickListener implements View.OnClickListener {
    public final ProfileSettingActivityHolder host;

    public ProfileSettingClickListener(ProfileSettingActivityHolder host) {
        super();
        this.host = host;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Read on each click rather than in the constructor, so the holder's activity at click
        // time is used.
        ProfileSettingActivity activity = this.host.activity;
        ProfileSettingResetActivity.intent(activity).grpcode(activity.getGrpcode()).userid(activity.getUserid()).start();
    }
}
