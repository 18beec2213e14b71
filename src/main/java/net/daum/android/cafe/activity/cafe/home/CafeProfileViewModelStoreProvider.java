/*
 * A Function0 for ViewModelLazy returning the activity's ViewModelStore, so the profile view model
 * lives in and is reused from that store.
 */
package net.daum.android.cafe.activity.cafe.home;

import unnamed.BaseActivity;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;

public final class CafeProfileViewModelStoreProvider implements Function0 {
    public final BaseActivity activity;

    public CafeProfileViewModelStoreProvider(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
