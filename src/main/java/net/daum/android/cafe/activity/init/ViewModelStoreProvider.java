/*
 * Supplies the activity's ViewModelStore when invoked, so a ViewModelLazy scopes its view model to
 * that activity.
 */
package net.daum.android.cafe.activity.init;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
