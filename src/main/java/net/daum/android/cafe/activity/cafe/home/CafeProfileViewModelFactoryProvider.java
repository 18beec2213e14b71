/*
 * A Function0 for ViewModelLazy. On every invoke it returns the activity's default
 * ViewModelProvider.Factory, which then builds the profile view model.
 */
package net.daum.android.cafe.activity.cafe.home;

import unnamed.BaseActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;

public final class CafeProfileViewModelFactoryProvider implements Function0 {
    public final BaseActivity activity;

    public CafeProfileViewModelFactoryProvider(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
