/*
 * Click listener that opens the system notification settings, using the clicked view's Context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import net.daum.android.cafe.push.NotificationController;

public final class NotificationSettingClickListener implements View.OnClickListener {
   public final void onClick(View view) {
      NotiSettingFragment.Companion.getClass();
      Context context = view.getContext();
      NotificationController.INSTANCE.moveToSystemNotificationSetting(context);
   }
}
