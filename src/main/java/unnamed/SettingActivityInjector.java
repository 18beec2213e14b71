/*
 * Contract for a component that injects dependencies into a SettingActivity.
 */
package unnamed;

import net.daum.android.cafe.activity.setting.SettingActivity;

public interface SettingActivityInjector {
    void injectSettingActivity(SettingActivity target);
}
