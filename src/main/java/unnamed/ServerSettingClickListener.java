/*
 * A click opens a single-choice dialog listing the cafe API URLs, preselecting the current server
 * by its ordinal and passing the choice to the fragment's cafeServerChoiceListener.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.setting.LabSettingFragment;
import kotlin.jvm.internal.Intrinsics;
import net.daum.android.cafe.R;
import net.daum.android.cafe.dao.base.CafeServerSettings;

public final class ServerSettingClickListener implements View.OnClickListener {
    public final LabSettingFragment fragment;

    public ServerSettingClickListener(LabSettingFragment labSettingFragment) {
        this.fragment = labSettingFragment;
    }

    @Override
    public final void onClick(View view) {
        LabSettingFragment labSettingFragment = this.fragment;
        LabSettingFragment.Companion companion = LabSettingFragment.Companion;
        String[] strArr = labSettingFragment.cafeApiUrlList;
        // The URL list must be set before any click; an unset list makes the Kotlin intrinsic
        // throw, so the dialog never opens.
        if (strArr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cafeApiUrlList");
            strArr = null;
        }
        labSettingFragment.showSingleChoiceDialog(CafeServerSettings.INSTANCE.getCafeServer().ordinal(), R.string.LabSettingFragment_cafe_api_url, labSettingFragment.cafeServerChoiceListener, strArr);
    }
}
