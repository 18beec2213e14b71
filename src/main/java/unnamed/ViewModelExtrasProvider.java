/*
 * Lazily supplies an activity's default view-model creation extras. Each invoke asks the activity
 * again, so the result reflects the activity at call time, not at construction.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity;

public final class ViewModelExtrasProvider implements Function0 {
    public final CafeNewBaseAppCompatActivity activity;

    public ViewModelExtrasProvider(
        CafeNewBaseAppCompatActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
    
}
