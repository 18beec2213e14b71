/*
 * Opens the lock screen when the setting is clicked, passing the "change_pw" argument and true,
 * and uses the owning fragment's activity to build and start the intent.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import net.daum.android.cafe.activity.lock.LockScreenActivity;
import net.daum.android.cafe.activity.setting.PrivateSettingFragment;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final PrivateSettingFragment settingsOwner;

    public ChangePasswordClickListener(PrivateSettingFragment privateSettingFragment) {
        this.settingsOwner = privateSettingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrivateSettingFragment.Companion companion = PrivateSettingFragment.Companion;
        Activity activity = this.settingsOwner.getActivity();
        // getActivity returns null once the fragment is detached, so the click is then ignored
        // instead of failing.
        if (activity != null) {
            activity.startActivity(LockScreenActivity.Companion.getLockScreenIntent(activity, "change_pw", true));
        }
    }
}
