/*
 * Shows and edits the follow setting. onUpdateData sets the checkbox from the member's value,
 * installs a listener that forwards each later toggle to the Activity's mediator, and sets the
 * info text.
 */
package net.daum.android.cafe.activity.profile.view;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileSettingActivity;

public class ProfileSettingViewFavoriteFriend {
    CheckBox followyn;
    TextView friendInfo;
    ProfileSettingActivity activity;

    public void onUpdateData(Boolean isFollowable) {
        // Set before the listener is installed, so on the first call the loaded value is not sent
        // back as a change.
        followyn.setChecked(isFollowable);
        followyn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                activity.getMediator().onUpdateProfileFollowAble(isChecked);
            }
        });
        friendInfo.setText(R.string.ProfileSettingFavoriteFriendView_favorite_friend_info);
    }
}
