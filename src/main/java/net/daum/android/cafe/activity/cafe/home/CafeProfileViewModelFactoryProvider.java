package net.daum.android.cafe.activity.cafe.home;

import unnamed.BaseActivity;
import unnamed.ViewModelFactory3;
import unnamed.vt6;

/**
 * Gives the lazy view model the activity's default factory.
 */
public final class CafeProfileViewModelFactoryProvider implements vt6 {
    public final BaseActivity activity;

    public CafeProfileViewModelFactoryProvider(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final ViewModelFactory3 invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
