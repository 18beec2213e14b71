/*
 * A dialog click listener for PrivateSettingFragment whose action depends on kind. Kind 0
 * dismisses the dialog, clears the first-private-setting flag and opens lock-screen registration
 * for a result. Every other kind unchecks the lock-screen checkbox and dismisses. The
 * clicked-button argument is ignored, so each button acts the same.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import net.daum.android.cafe.activity.lock.LockScreenActivity;
import net.daum.android.cafe.activity.setting.PrivateSettingFragment;
import net.daum.android.cafe.util.setting.AppSettings;
import net.daum.android.cafe.widget.setting.general.GeneralSettingCheckBoxItemView;

public final class SettingDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PrivateSettingFragment settingsFragment;

    public SettingDialogClickListener(PrivateSettingFragment settingsFragment, int kind) {
        this.kind = kind;
        this.settingsFragment = settingsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        PrivateSettingFragment privateSettingFragment = this.settingsFragment;
        switch (kind) {
            case 0:
                PrivateSettingFragment.Companion companion = PrivateSettingFragment.Companion;
                dialogInterface.dismiss();
                // The flag is cleared before launching, so it is cleared even when the fragment
                // has no context.
                AppSettings.setFirstPrivateSetting(false);
                Context context = privateSettingFragment.getContext();
                // A detached fragment gives a null context; the dialog is still dismissed but no
                // activity starts.
                if (context != null) {
                    // The result returns to the fragment with request code 9999.
                    privateSettingFragment.startActivityForResult(LockScreenActivity.Companion.getLockScreenIntent(context, "register", true), 9999);
                    break;
                }
                break;
            default:
                PrivateSettingFragment.Companion companion2 = PrivateSettingFragment.Companion;
                android.widget.CheckBox generalSettingCheckBoxItemView = privateSettingFragment.lockScreenCheckBox;
                if (generalSettingCheckBoxItemView != null) {
                    // The checkbox is unchecked before the dialog is dismissed; a missing checkbox
                    // is skipped.
                    generalSettingCheckBoxItemView.setChecked(false);
                }
                dialogInterface.dismiss();
                break;
        }
    }
}
