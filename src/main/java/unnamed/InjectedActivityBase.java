/*
 * Activity base that lazily creates one ActivityComponentManager and routes generatedComponent
 * through it. It also swaps in Hilt's view-model factory and ties a SavedStateHandleHolder to the
 * activity's lifetime. The holder is taken and primed with creation extras in onCreate, but only
 * when the application holds a generated component, and is cleared in onDestroy.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity;

/**
 * Hilt's base of WriteCafeSelectActivity: it joins the activity to its activity component and gives
 * it Hilt's view model factory. The activity has no injected fields (the activity component has no
 * injector for it), so injection only marks it done once the context is available.
 */
public abstract class InjectedActivityBase extends CafeNewBaseAppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked first null check in componentManager() sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public SavedStateHandleHolder savedStateHandleHolder;

    public InjectedActivityBase() {

        this.componentManagerLock = new Object();
        this.componentManager = null;
        this.injected = false;
        // The listener only sets the flag. Code that runs before a context is available still sees
        // injected as false.
        addOnContextAvailableListener(context -> injected = true);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The second null test under the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is given the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is only fetched when the application is a generated component manager.
        // Otherwise savedStateHandleHolder stays null, which is why onDestroy tests it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default view-model creation extras before
            // it is used.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
