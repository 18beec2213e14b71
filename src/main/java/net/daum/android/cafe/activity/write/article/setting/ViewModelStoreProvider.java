/*
 * Gives ViewModelLazy the activity's own ViewModelStore on each invoke, so the view model is kept
 * in that activity's store.
 */
package net.daum.android.cafe.activity.write.article.setting;

import unnamed.BaseActivity;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider implements Function0 {
    public final BaseActivity activity;

    public ViewModelStoreProvider(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
