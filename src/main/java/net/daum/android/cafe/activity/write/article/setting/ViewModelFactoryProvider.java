/*
 * Gives ViewModelLazy the activity's default ViewModelProvider.Factory, read only when invoke is
 * called rather than when the provider is built in the activity's constructor.
 */
package net.daum.android.cafe.activity.write.article.setting;

import unnamed.BaseActivity;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryProvider implements Function0 {
    public final BaseActivity activity;

    public ViewModelFactoryProvider(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
