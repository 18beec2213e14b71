package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.profile.view.ProfileSettingViewInfoOpen;

/**
 * Opens the sa visibility level chooser on the owning settings view (like
 * ProfileOpenLevelClickListener for the ID row).
 */
public final class SaOpenClickListener implements View.OnClickListener {
    public final ProfileSettingViewInfoOpen owner;

    public SaOpenClickListener(ProfileSettingViewInfoOpen owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.selectSaOpenLevel();
    }
}
