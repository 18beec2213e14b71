/*
 * Handles a click in a LabSettingFragment choice dialog. It closes the dialog, then either opens
 * the custom API URL dialog or applies the clicked index as the server.
 */
package unnamed;

import android.content.DialogInterface;

import net.daum.android.cafe.activity.setting.LabSettingFragment;

public final class SettingChoiceClickListener implements DialogInterface.OnClickListener {
    public final int choice;
    public final LabSettingFragment settingActivity;

    public SettingChoiceClickListener(int choice, LabSettingFragment settingActivity) {
        this.choice = choice;
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        LabSettingFragment.Companion companion = LabSettingFragment.Companion;
        // The dialog closes before either follow-up action runs, so the custom URL dialog never
        // opens on top of it.
        dialogInterface.dismiss();
        int customChoice = this.choice;
        LabSettingFragment fragment = this.settingActivity;
        // With choice 3, clicking index 3 opens the custom URL dialog, while clicking index 1
        // calls applyCafeServer(1).
        if (which == this.choice) {
            this.settingActivity.showCustomCafeApiUrlDialog();
        } else {
            this.settingActivity.applyCafeServer(which);
        }
    }
}
