/*
 * Handles a click on PrivateSettingFragment's lock screen setting and picks one of three paths
 * from AppSettings. When a lock is already set, it starts LockScreenActivity to unregister it,
 * with request code 9991. On the first private setting it shows a confirmation dialog whose
 * buttons and dismissal are wired back to the fragment. Otherwise it starts registration with
 * request code 9999.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.view.View;

import java.util.Objects;

import net.daum.android.cafe.activity.lock.LockScreenActivity;
import net.daum.android.cafe.activity.setting.PrivateSettingFragment;
import net.daum.android.cafe.util.setting.AppSettings;

public final class LockScreenSettingClickListener implements View.OnClickListener {
    public final PrivateSettingFragment fragment;

    public LockScreenSettingClickListener(PrivateSettingFragment privateSettingFragment) {
        this.fragment = privateSettingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrivateSettingFragment.Companion companion = PrivateSettingFragment.Companion;
        if (AppSettings.isLockScreenSetting()) {
            PrivateSettingFragment settingFragment = this.fragment;
            Context context = settingFragment.getContext();
            // getContext returns null once the fragment is detached, so the click is dropped
            // instead of starting an activity.
            if (context != null) {
                settingFragment.startActivityForResult(LockScreenActivity.Companion.getLockScreenIntent(context, "unregister", true), 9991);
                return;
            }
            return;
        }
        PrivateSettingFragment settingFragment = this.fragment;
        if (AppSettings.isFirstPrivateSetting()) {
            // requireContext throws IllegalStateException when the fragment is detached, so unlike
            // the other branches this path does not quietly skip. Each button and the dismissal
            // get their own listener bound to the fragment.
            new CafeAlertDialog.Builder(Objects.requireNonNull(settingFragment.requireContext()), 0, 2, null).setTitle(R.string.PrivateSettingFragment_lock_screen_title).setMessage(R.string.PrivateSettingFragment_lock_screen_sub_message).setPositiveButton(R.string.NavigationBar_string_button_set_password, new DialogClickListener(settingFragment, 0)).setNegativeButton(R.string.cancel, new DialogClickListener(settingFragment, 1)).setOnDismissListener(new LockScreenUploadDismissListener(settingFragment, 0)).show();
            return;
        }
        Context context = settingFragment.getContext();
        if (context != null) {
            settingFragment.startActivityForResult(LockScreenActivity.Companion.getLockScreenIntent(context, "register", true), 9999);
        }
    }
}
