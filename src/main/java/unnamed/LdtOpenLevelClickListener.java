/*
 * Click handler that forwards any click to ProfileSettingViewInfoOpen.selectLdtOpenLevel,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.profile.view.ProfileSettingViewInfoOpen;

public final class LdtOpenLevelClickListener implements View.OnClickListener {
    public final ProfileSettingViewInfoOpen infoOpen;

    public LdtOpenLevelClickListener(ProfileSettingViewInfoOpen profileSettingViewInfoOpen) {
        this.infoOpen = profileSettingViewInfoOpen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.infoOpen.selectLdtOpenLevel();
    }
}
