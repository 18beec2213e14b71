package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.setting.NotiSettingFragment;
import net.daum.android.cafe.push.NotificationController;

/**
 * A click opens the system's general notification settings. The companion read has no effect.
 */
public final class NotificationSettingsClickListener implements View.OnClickListener{
    @Override
    public final void onClick(View v) {
        NotiSettingFragment.Companion companion = NotiSettingFragment.Companion;
        NotificationController.INSTANCE.moveToSystemNotificationGeneralSetting();
    }
}
