package net.daum.android.cafe.activity.cafe.home;

import unnamed.BaseActivity;
import unnamed.vt6;
import unnamed.xxi;

public final class CafeCompanyInfoViewModelStoreProvider implements vt6 {
    public final BaseActivity activity;

    public CafeCompanyInfoViewModelStoreProvider(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final xxi invoke() {
        // Tying the view model to this store keeps it across configuration changes.
        return this.activity.getViewModelStore();
    }
}
