package net.daum.android.cafe.activity.cafe.home;

import unnamed.BaseActivity;
import unnamed.vt6;
import unnamed.xxi;

public final class CafeProfileViewModelStoreProvider implements vt6 {
    public final BaseActivity activity;

    public CafeProfileViewModelStoreProvider(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final xxi invoke() {
        // The view model lives as long as this activity's store.
        return this.activity.getViewModelStore();
    }
}
