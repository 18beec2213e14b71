package net.daum.android.cafe.activity.init;

import unnamed.BaseActivity;
import kotlin.jvm.functions.Function0;
import unnamed.ViewModelFactory3;

/**
 * Gives ViewModelLazy the activity's default factory, which is only read when the view model is
 * first created.
 */
public final class DefaultViewModelFactoryProvider implements Function0 {
    public final BaseActivity activity;

    public DefaultViewModelFactoryProvider(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final ViewModelFactory3 invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
