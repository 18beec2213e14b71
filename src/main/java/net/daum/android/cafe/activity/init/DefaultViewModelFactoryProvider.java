/*
 * Supplies the activity's default ViewModelProvider factory, read each time invoke runs, so it can
 * serve as a factory source for a ViewModelLazy.
 */
package net.daum.android.cafe.activity.init;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultViewModelFactoryProvider implements Function0 {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
