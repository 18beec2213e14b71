/*
 * Reacts to a dialog being cancelled on the notification settings screen by putting a checkbox in
 * the fragment's binding back into a set state. The action code given at construction picks which
 * checkbox is changed. The fragment's binding must be set before the dialog is cancelled, or
 * Kotlin's uninitialized-property exception is thrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import net.daum.android.cafe.widget.setting.general.GeneralSettingCheckBoxItemView;

public final class NotificationCancelListener implements DialogInterface.OnCancelListener {
    // 0: revert the push notification toggle, anything else: re-check the wake lock option
    public final int action;
    public final NotiSettingFragment fragment;

    public NotificationCancelListener(NotiSettingFragment notiSettingFragment, int i) {
        this.action = i;
        this.fragment = notiSettingFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        NotiSettingFragment notiSettingFragment = this.fragment;
        NotiSettingFragmentBinding notiSettingFragmentBinding = null;
        NotiSettingFragmentBinding notiSettingFragmentBinding2 = null;
        switch (this.action) {
            case 0:
                NotiSettingFragmentBinding notiSettingFragmentBinding3 = notiSettingFragment.binding;
                if (notiSettingFragmentBinding3 == null) {
                    // throwUninitializedPropertyAccessException always throws, so the null
                    // assignment after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    notiSettingFragmentBinding3 = null;
                }
                GeneralSettingCheckBoxItemView generalSettingCheckBoxItemView = notiSettingFragmentBinding3.viewSettingPushNoti;
                // The binding is read again with its own null check before the current checked
                // state is taken from it.
                NotiSettingFragmentBinding notiSettingFragmentBinding4 = notiSettingFragment.binding;
                if (notiSettingFragmentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    notiSettingFragmentBinding = notiSettingFragmentBinding4;
                }
                // Sets the push checkbox to the opposite of what it shows now: a checked box
                // becomes unchecked, and an unchecked one becomes checked.
                generalSettingCheckBoxItemView.setChecked(!notiSettingFragmentBinding.viewSettingPushNoti.isChecked());
                return;
            default:
                NotiSettingFragmentBinding notiSettingFragmentBinding5 = notiSettingFragment.binding;
                if (notiSettingFragmentBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    notiSettingFragmentBinding2 = notiSettingFragmentBinding5;
                }
                // Marks the wake-lock checkbox checked whatever its prior state.
                notiSettingFragmentBinding2.viewSettingNotiWakeLock.setChecked(true);
                return;
        }
    }
}
