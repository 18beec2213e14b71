/*
 * Navigation bar handler for the profile rename screen that acts on the activity held by the given
 * ProfileRenameView.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.profile.ProfileSettingRenameActivity;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public final class ProfileRenameNavListener implements NavigationButtonListener {
    public final ProfileRenameView viewModel;

    public ProfileRenameNavListener(ProfileRenameView viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClickButton(NavigationButtonType navigationButtonType, View view) {
        ProfileRenameView renameView = this.viewModel;
        ProfileSettingRenameActivity profileSettingRenameActivity = renameView.activity;
        // BACK closes the activity, OK submits the edit field's current text as the new name, and
        // any other button type is ignored.
        switch (navigationButtonType) {
            case BACK:
                profileSettingRenameActivity.finish();
                return;
            case OK:
                profileSettingRenameActivity.updateName(renameView.editText.getEditableText().toString());
                return;
            default:
                return;
        }
    }
}
