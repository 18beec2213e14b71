/*
 * Profile callback for the rename screen: a loaded profile goes to the activity's helper, and a
 * nickname-update response closes the activity.
 */
package unnamed;

import net.daum.android.cafe.activity.profile.ProfileSettingRenameActivity;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.profile.ProfileModel;

public final class ProfileRenameCallback extends NoOpProfileListener {

    public final ProfileSettingRenameActivity activity;

    public ProfileRenameCallback(ProfileSettingRenameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetProfile(ProfileModel profile) {
        this.activity.helper.onUpdateData(profile);
    }

    @Override
    public void onUpdateNickName(RequestResult result) {
        // The result is not checked, so the activity finishes whatever the outcome.
        this.activity.finish();
    }
}
