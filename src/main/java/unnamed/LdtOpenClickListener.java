package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.profile.view.ProfileSettingViewInfoOpen;

/**
 * Opens the ldt visibility level chooser on the owning settings view (like
 * ProfileOpenLevelClickListener for the ID row).
 */
public final class LdtOpenClickListener implements View.OnClickListener {
    public final ProfileSettingViewInfoOpen owner;

    public LdtOpenClickListener(ProfileSettingViewInfoOpen owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.selectLdtOpenLevel();
    }
}
