/*
 * A click listener that passes a click on to the fragment's current clickTarget view by calling
 * performClick on it.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.setting.ReadSettingFragment;

public final class SettingFragmentClickListener2 implements View.OnClickListener {
    public final ReadSettingFragment settingFragment;

    public SettingFragmentClickListener2(ReadSettingFragment readSettingFragment) {
        this.settingFragment = readSettingFragment;
    }

    @Override
    public final void onClick(View view) {
        View clickTarget = this.settingFragment.clickTarget;
        // The target is read at click time and may be unset; in that case the click does nothing.
        if (clickTarget != null) {
            clickTarget.performClick();
        }
    }
}
