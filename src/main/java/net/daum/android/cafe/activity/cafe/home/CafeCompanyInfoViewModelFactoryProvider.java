package net.daum.android.cafe.activity.cafe.home;

import unnamed.BaseActivity;
import unnamed.ViewModelFactory3;
import unnamed.vt6;

/**
 * Hands ViewModelLazy the activity's default factory, read on each invoke.
 */
public final class CafeCompanyInfoViewModelFactoryProvider implements vt6 {
    public final BaseActivity activity;

    public CafeCompanyInfoViewModelFactoryProvider(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final ViewModelFactory3 invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
