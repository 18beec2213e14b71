/*
 * Makes a tap on a settings row act as a tap on the fragment's show-content-only checkbox. It
 * calls performClick, which runs the checkbox's own click handling.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.setting.ReadSettingFragment;

public final class ViewClickDelegate implements View.OnClickListener {
    public final ReadSettingFragment owner;

    public ViewClickDelegate(ReadSettingFragment readSettingFragment) {
        this.owner = readSettingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReadSettingFragment.Companion companion = ReadSettingFragment.Companion;
        View view2 = this.owner.showContentOnlyCheckBox;
        // When the field is null, the tap does nothing.
        if (view2 != null) {
            view2.performClick();
        }
    }
}
