/*
 * Click handler for a general-setting row. When the row is enabled, a click flips the row's switch
 * and reports the new checked state to the callback.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.v5.presentation.screen.view.CafeSwitchComposeView;
import net.daum.android.cafe.widget.setting.general.GeneralSettingCheckBoxItemView;

public final class GeneralSettingCheckBoxClickListener implements View.OnClickListener {
    public final GeneralSettingCheckBoxItemView view;
    public final Function1<Boolean, Unit> onCheckedChange;

    @Override
    public final void onClick(View view) {
        final GeneralSettingCheckBoxItemView generalSettingCheckBoxItemView = this.view;
        // A disabled row ignores the click, so neither the switch nor the callback is touched.
        if (generalSettingCheckBoxItemView.isEnabled()) {
            CafeSwitchComposeView swItemCheck = generalSettingCheckBoxItemView.binding.swItemCheck;
            swItemCheck.setChecked(!swItemCheck.getChecked());
            // The state is read back after the toggle, so the callback gets the new value: a
            // switch that was false is set to true, and true is passed.
            Boolean checked = generalSettingCheckBoxItemView.binding.swItemCheck.getChecked();
            onCheckedChange.invoke(checked);
        }
    }

    public GeneralSettingCheckBoxClickListener(GeneralSettingCheckBoxItemView generalSettingCheckBoxItemView, Function1<Boolean, Unit> onCheckedChange) {
        this.view = generalSettingCheckBoxItemView;
        this.onCheckedChange = onCheckedChange;
    }
}
