/*
 * A Function0 handed to ViewModelLazy. Each time it is invoked it returns the activity's default
 * ViewModelProvider.Factory, so the view model is built with that factory.
 */
package net.daum.android.cafe.activity.cafe.home;

import unnamed.BaseActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;

public final class CafeCompanyInfoViewModelFactoryProvider implements Function0 {
    public final BaseActivity activity;

    public CafeCompanyInfoViewModelFactoryProvider(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
