/*
 * Activity base that injects a MyFeedActivity through its Hilt activity component the first time a
 * context becomes available. The component manager is built on first demand and cached. onCreate
 * fetches the saved-state holder and onDestroy clears it.
 */
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import net.daum.android.cafe.activity.myfeed.MyFeedActivity;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity;

/**
 * Base activity that lazily creates its component manager and initializes and clears the saved
 * state handle holders along with the activity lifecycle.
 */
public abstract class InjectableActivity extends CafeNewBaseAppCompatActivity implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManagerCache;
    /**
     * Guards the context-available listener so injection runs at most once, even if the listener
     * fires again.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public InjectableActivity() {
        addOnContextAvailableListener(context -> {
            // The cast requires the concrete activity to be a MyFeedActivity; any other subclass
            // fails with ClassCastException at injection.
            if (!injected) {
                injected = true;
                ((MyFeedInjector) generatedComponent()).injectMyFeedActivity((MyFeedActivity) UnsafeCasts.unsafeCast(this));
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile cache creates a single ActivityComponentManager
        // even when threads race.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory so Hilt view models can be created through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is a GeneratedComponentManager;
        // otherwise it stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder gets the default view model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers activities whose onCreate did not fetch a holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
