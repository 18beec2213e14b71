/*
 * Connects the activity to Hilt. The constructor registers an injection that runs once, when the
 * context becomes available. componentManager creates a single ActivityComponentManager on first
 * use. The generated component, the view model factory and the saved-state holder are all reached
 * through that manager. onCreate fetches the SavedStateHandleHolder only when the application is
 * itself a Hilt component holder, and onDestroy clears the holder if one was fetched.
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

import net.daum.android.cafe.activity.comment.CommentsActivity;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity;

/**
 * Hilt's base of CommentsActivity: it joins the activity to its activity component (injection once
 * the context is available), which the comments fragment's component is built under, and gives it
 * Hilt's view model factory (CommentsViewModel).
 */
public abstract class CommentsActivityHiltBase extends CafeNewBaseAppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Declared volatile so that the double-checked locking in componentManager publishes a fully
     * built manager to other threads.
     */
    public volatile ActivityComponentManager componentManagerField;

    public final Object componentManagerLock;

    /**
     * Stops the activity from being injected twice if the context-available listener fires more
     * than once.
     */
    public boolean injected;

    public SavedStateHandleHolder savedStateHandleHolder;

    public CommentsActivityHiltBase() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((CommentsActivityInjector) generatedComponent()).injectCommentsActivity((CommentsActivity) UnsafeCasts.unsafeCast(this));
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two racing threads from each building a manager.
        if (this.componentManagerField == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerField == null) {
                    this.componentManagerField = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerField;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application is not a Hilt component holder, savedStateHandleHolder stays null,
        // and onDestroy then skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder gets the activity's default view model creation extras before it
            // is used.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
