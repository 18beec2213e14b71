/*
 * Click handler that flips the stored fingerprint-unlock setting and shows the new value on the
 * fragment's checkbox.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.setting.PrivateSettingFragment;
import net.daum.android.cafe.util.setting.AppSettings;

public final class LockScreenToggleClickListener implements View.OnClickListener {
    public final PrivateSettingFragment fragment;

    public LockScreenToggleClickListener(PrivateSettingFragment privateSettingFragment) {
        this.fragment = privateSettingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrivateSettingFragment fragment = this.fragment;
        PrivateSettingFragment.Companion companion = PrivateSettingFragment.Companion;
        // The new value inverts the stored setting, not the checkbox, so storage drives the
        // toggle; it is saved before the checkbox is set, so stored false becomes true in both
        // places.
        boolean useFingerprint = !AppSettings.isLockScreenUseFingerPrint();
        AppSettings.setLockScreenUseFingerPrint(useFingerprint);
        fragment.lockFingerprintCheckBox.setChecked(useFingerprint);
    }
}
