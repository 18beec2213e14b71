/*
 * Declares one method that receives a SettingFragment to inject into.
 */
package unnamed;

import net.daum.android.cafe.activity.setting.SettingFragment;

public interface SettingFragmentInjector {
    void injectSettingFragment(SettingFragment settingFragment);
}
