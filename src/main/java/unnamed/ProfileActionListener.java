package unnamed;

import net.daum.android.cafe.activity.profile.ProfileSettingActivity;
import net.daum.android.cafe.activity.profile.listener.OnRequestChangeUserInfoOpenLevelListener;
import net.daum.android.cafe.model.profile.Member;

/**
 * The profile setting's open-level and receive sections asked to change what the member shows and
 * receives: the change is sent through the screen's presenter.
 */
public final class ProfileActionListener implements OnRequestChangeUserInfoOpenLevelListener {
    public final ProfileSettingActivity activity;

    public ProfileActionListener(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestChangeUserInfoOpen(Member member) {
        activity.presenter.changeUserInfoOpenLevel(member);
    }
}
