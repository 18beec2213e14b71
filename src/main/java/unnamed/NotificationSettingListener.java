/*
 * Declares one callback that passes a notification type along with its NotificationState.
 */
package unnamed;

import net.daum.android.cafe.activity.setting.keyword.state.NotificationState;

public interface NotificationSettingListener {
    void updatePushSetting(int notificationType, NotificationState state);
}
