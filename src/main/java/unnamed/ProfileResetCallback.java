/*
 * Profile listener bound to the reset activity: a fetched profile goes to the activity's helper,
 * and a reset result closes the activity.
 */
package unnamed;

import net.daum.android.cafe.activity.profile.ProfileSettingResetActivity;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.profile.ProfileModel;

public final class ProfileResetCallback extends NoOpProfileListener {
    public final ProfileSettingResetActivity activity;

    public ProfileResetCallback(ProfileSettingResetActivity profileSettingResetActivity) {
        this.activity = profileSettingResetActivity;
    }

    @Override
    public void onGetProfile(ProfileModel profileModel) {
        this.activity.helper.onUpdateData(profileModel);
    }

    @Override
    public void onResetProfile(RequestResult requestResult) {
        // The result is not inspected, so every reset callback finishes the activity.
        this.activity.finish();
    }
}
