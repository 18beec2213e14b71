package unnamed;

import net.daum.android.cafe.activity.profile.ProfileSettingActivity;

/**
 * The profile setting's "followable" switch changed: the new setting is sent as followyn "Y" or
 * "N" for the screen's cafe.
 */
public final class FollowAbleUpdateListener implements DataReceiver<Boolean> {
    public final ProfileSettingActivity activity;

    public FollowAbleUpdateListener(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateData(Boolean followAble) {
        activity.presenter.setFollowable(activity.getGrpcode(), Boolean.TRUE.equals(followAble) ? "Y" : "N");
    }
}
