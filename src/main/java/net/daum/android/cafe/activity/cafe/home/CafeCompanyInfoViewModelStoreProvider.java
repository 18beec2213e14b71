/*
 * A Function0 for ViewModelLazy that returns the activity's ViewModelStore, so the created view
 * model is kept in and reused from that store.
 */
package net.daum.android.cafe.activity.cafe.home;

import unnamed.BaseActivity;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;

public final class CafeCompanyInfoViewModelStoreProvider implements Function0 {
    public final BaseActivity activity;

    public CafeCompanyInfoViewModelStoreProvider(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
