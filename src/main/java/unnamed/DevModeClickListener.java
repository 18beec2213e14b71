package unnamed;

import android.view.View;

import net.daum.android.cafe.R;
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
        // entries must match that enum's declaration order. An unset devModeArray throws in its
        // getter before any dialog is shown.
        LabSettingFragment labSettingFragment = this.fragment;
        String[] strArr = labSettingFragment.getDevModeArray();
        int ordinal = AppSettings.INSTANCE.getDevMode().ordinal();
        labSettingFragment.showSingleChoiceDialog(ordinal, R.string.LabSettingFragment_dev_mode, labSettingFragment.getDevModeListener(), strArr);
    }
}
