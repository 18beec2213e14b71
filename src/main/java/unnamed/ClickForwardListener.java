/*
 * Click listener that passes a click on another view on to the fragment's reduceTitleSizeCheckBox.
 * It does so through performClick, so the checkbox's own click handling runs.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.setting.ReadSettingFragment;

public final class ClickForwardListener implements View.OnClickListener {
    public final ReadSettingFragment fragment;

    public ClickForwardListener(ReadSettingFragment readSettingFragment) {
        this.fragment = readSettingFragment;
    }

    @Override
    public final void onClick(View it) {
        View reduceTitleSizeCheckBox = this.fragment.reduceTitleSizeCheckBox;
        // Nothing happens when the fragment's reduceTitleSizeCheckBox field is null.
        if (reduceTitleSizeCheckBox != null) {
            reduceTitleSizeCheckBox.performClick();
        }
    }
}
