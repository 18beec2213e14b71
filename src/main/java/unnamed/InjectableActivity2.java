/*
 * Base activity that wires up Hilt injection. It lazily creates one component manager, serves the
 * generated component and a Hilt-aware view model factory, and keeps a saved-state holder for the
 * activity's lifetime. The holder is fetched in onCreate and cleared in onDestroy.
 */
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import net.daum.android.cafe.activity.write.memo.WriteMemoActivity;

public abstract class InjectableActivity2 extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager manager;
    public final Object lock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public InjectableActivity2() {
        // Injection waits until a context is available, and the cast means the concrete instance
        // must be a WriteMemoActivity.
        addOnContextAvailableListener(new WriteMemoActivityInjector((WriteMemoActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check under the lock stops two threads from each creating a manager.
        if (this.manager == null) {
            synchronized (this.lock) {
                if (this.manager == null) {
                    this.manager = new ActivityComponentManager(this);
                }
            }
        }
        return this.manager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models are created through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is taken only when the application hosts generated components; otherwise it
        // stays null, which is why onDestroy checks for null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
