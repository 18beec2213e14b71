/*
 * Routes a click to the owning profile view's selectIdOpenLevel, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.profile.view.ProfileSettingViewInfoOpen;

public final class ProfileOpenLevelClickListener implements View.OnClickListener {
  public final ProfileSettingViewInfoOpen owner;

  public ProfileOpenLevelClickListener(ProfileSettingViewInfoOpen profileSettingViewInfoOpen) {
    this.owner = profileSettingViewInfoOpen;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    this.owner.selectIdOpenLevel();
  }
}
