/*
 * Handles navigation bar buttons on the profile reset screen. Back closes the activity. OK passes
 * the host's stored text and the input field's current text, both trimmed, to resetProfile.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.profile.ProfileSettingResetActivity;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public final class ProfileResetClickListener implements NavigationButtonListener {
    public final ProfileResetHost host;

    public ProfileResetClickListener(ProfileResetHost host) {
        this.host = host;
    }

    @Override
    public void onClickButton(NavigationButtonType type, View view) {
        ProfileResetHost host = this.host;
        ProfileSettingResetActivity activity = host.activity;
        switch(type) {
            case BACK: {
                activity.finish();
                return;
            }
            case OK: {
                // Both values are trimmed, so leading or trailing spaces are never submitted.
                activity.resetProfile(host.textValue.trim(), host.inputView.getEditableText().toString().trim());
                return;
            }
            // Any other button type is ignored.
            default: {
                return;
            }
        }
    }
}
