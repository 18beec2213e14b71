package unnamed;

import android.view.View;

import net.daum.android.cafe.push.NotificationController;

/**
 * A click opens the system's general notification settings.
 */
public final class NotificationSettingsClickListener implements View.OnClickListener{
    @Override
    public final void onClick(View v) {
        NotificationController.INSTANCE.moveToSystemNotificationGeneralSetting();
    }
}
