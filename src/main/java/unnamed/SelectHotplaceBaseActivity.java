/*
 * The constructor registers a context listener that runs the injector. onCreate takes the
 * SavedStateHandleHolder from the lazily created component manager, and onDestroy clears it.
 * Component lookups and the view model factory both go through that manager or Hilt.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import net.daum.android.cafe.activity.select.SearchableSelectActivity;
import net.daum.android.cafe.activity.select.SelectHotplaceActivity;

/**
 * Hilt's base of SelectHotplaceActivity: it joins the activity to its activity component
 * (injection once the context is available) and gives it Hilt's view model factory. The cast in
 * the constructor means only SelectHotplaceActivity may extend this.
 */
public abstract class SelectHotplaceBaseActivity extends SearchableSelectActivity implements GeneratedComponentManagerHolder {
    /**
     * This field stays null unless the application is a GeneratedComponentManager, so onDestroy
     * checks for null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public SelectHotplaceBaseActivity() {
        addOnContextAvailableListener(new SelectHotplaceContextInjector((SelectHotplaceActivity) this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default creation extras so that saved-state handles
            // can be built for view models.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking; the field stays volatile so other threads never see a half-built
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is given both this activity and the factory of the superclass.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
