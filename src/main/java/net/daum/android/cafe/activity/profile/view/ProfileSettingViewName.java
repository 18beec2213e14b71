/*
 * Shows the member's name and opens the rename screen. A click starts ProfileSettingRenameActivity
 * with the group code and user id of the hosting Activity.
 */
package net.daum.android.cafe.activity.profile.view;

import android.text.Html;
import android.widget.TextView;

import net.daum.android.cafe.activity.profile.ProfileSettingActivity;
import net.daum.android.cafe.activity.profile.ProfileSettingRenameActivity;

public class ProfileSettingViewName {
    TextView name;
    ProfileSettingActivity activity;

    public void onUpdateData(String name) {
        // fromHtml renders markup in the stored name instead of showing it as raw text.
        this.name.setText(Html.fromHtml(name));
    }

    void nameClicked() {
        ProfileSettingRenameActivity.intent(activity).grpcode(activity.getGrpcode()).userid(activity.getUserid()).start();
    }

}
