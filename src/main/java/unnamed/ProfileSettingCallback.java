/*
 * Reacts to profile results for ProfileSettingActivity by passing them to the activity's helper
 * and showing toasts. A deleted or an updated profile image both reach helper.setProfileImage with
 * the given image value. A loaded profile updates the helper's data and marks the result OK.
 * Follow-setting and member-info changes show the same modify toast, and member-info changes also
 * pass the member to helper.onUpdateOpenlvl.
 */
package unnamed;

import net.daum.android.cafe.R;
import android.app.Activity;

import net.daum.android.cafe.activity.profile.ProfileSettingActivity;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.profile.Member;
import net.daum.android.cafe.model.profile.ProfileModel;
import net.daum.android.cafe.util.ToastUtil;

public final class ProfileSettingCallback extends NoOpProfileListener {
    public final ProfileSettingActivity activity;

    public ProfileSettingCallback(ProfileSettingActivity profileSettingActivity) {
        super();
        this.activity = profileSettingActivity;
    }

    @Override
    public void onDeleteProfileImage(String image) {
        activity.helper.setProfileImage(image);
    }

    @Override
    public void onGetProfile(ProfileModel profileModel) {
        activity.helper.onUpdateData(profileModel);
        // RESULT_OK tells the caller the profile was loaded.
        activity.setResult(Activity.RESULT_OK);
    }

    @Override
    public void onSetFollowable(RequestResult requestResult) {
        // The request result's contents are ignored; the toast shows whatever it holds.
        ToastUtil.showToast(activity, R.string.ProfileSetting_modify_profile_info);
    }

    @Override
    public void onUpdateMemberInfo(Member member) {
        ToastUtil.showToast(activity, R.string.ProfileSetting_modify_profile_info);
        activity.helper.onUpdateOpenlvl(member);
    }

    @Override
    public void onUpdateProfileImage(String image) {
        activity.helper.setProfileImage(image);
    }
}
