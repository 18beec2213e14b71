package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import net.daum.android.cafe.activity.setting.LabSettingFragment;
import net.daum.android.cafe.util.setting.AppSettings;

public final class DevModeClickListener implements View.OnClickListener {
    public final LabSettingFragment fragment;

    public DevModeClickListener(LabSettingFragment labSettingFragment) {
        this.fragment = labSettingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The selected option is the current dev mode's enum ordinal, so the order of devModeArray
        // entries must match that enum's declaration order.
        LabSettingFragment.Companion companion = LabSettingFragment.Companion;
        LabSettingFragment labSettingFragment = this.fragment;
        String[] strArr = labSettingFragment.devModeArray;
        // An unset devModeArray throws here before any dialog is shown.
        if (strArr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("devModeArray");
            strArr = null;
        }
        int ordinal = AppSettings.INSTANCE.getDevMode().ordinal();
        labSettingFragment.showChoiceDialog(ordinal, AppStrings.LabSettingFragment_dev_mode, labSettingFragment.onDevModeSelected, strArr);
    }
}
