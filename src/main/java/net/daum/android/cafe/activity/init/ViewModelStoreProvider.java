package net.daum.android.cafe.activity.init;

import unnamed.BaseActivity;
import kotlin.jvm.functions.Function0;
import unnamed.ViewModelStore;

/**
 * Gives ViewModelLazy the activity's view model store, which is read lazily on first access.
 */
public final class ViewModelStoreProvider implements Function0 {
    public final BaseActivity activity;

    public ViewModelStoreProvider(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
