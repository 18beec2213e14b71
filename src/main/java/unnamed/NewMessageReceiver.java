/*
 * Handles a new-message signal for the notification settings screen by posting an
 * AutoSlideRunnable with code 20 to the UI thread of the fragment's activity.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import net.daum.android.cafe.activity.setting.NotiSettingFragment;

public final class NewMessageReceiver implements NewMessageListener {
   public final NotiSettingFragment settingsFragment;

   public NewMessageReceiver(NotiSettingFragment settingsFragment) {
      this.settingsFragment = settingsFragment;
   }

   @Override
   public void onReceiveNewMessage() {
      Fragment fragment = this.settingsFragment;
      // getActivity returns null when the fragment is not attached, and the signal is then
      // dropped.
      Activity activity = fragment.getActivity();
      if (activity != null) {
         activity.runOnUiThread(new AutoSlideRunnable(20, fragment, this));
      }
   }
}
