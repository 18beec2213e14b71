/*
 * An activity base for Hilt-style injection. A component manager made on first use supplies the
 * generated component, which injects the activity when a context becomes available. onCreate gets
 * the saved-state-handle holder from that manager when the application is a
 * GeneratedComponentManager, and fills its extras if the holder reports invalid. onDestroy clears
 * the holder. The default ViewModel factory is routed through Hilt's activity factory.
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

import net.daum.android.cafe.activity.articleview.article.ArticleViewActivity;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity;

/**
 * The constructor casts this to ArticleViewActivity, so any subclass that is not one throws
 * ClassCastException on construction. Its component manager is made on first use, and the saved
 * state handle holder follows the activity's lifecycle.
 */
public abstract class InjectableAppCompatActivity extends CafeNewBaseAppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile, so the double-checked locking in componentManager lets other threads see a fully
     * built manager.
     */
    public volatile ActivityComponentManager hiltActivityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public InjectableAppCompatActivity() {
        // Injection is registered to run once a context becomes available, and runs only once.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((ArticleViewInjector) generatedComponent()).injectArticleViewActivity((ArticleViewActivity) UnsafeCasts.unsafeCast(this));
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // This creates the manager if needed, so it also works when called from the context
        // listener.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a GeneratedComponentManager, the holder stays null, and
        // onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports invalid, so a valid holder's extras are
            // not replaced.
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

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips locking once the manager exists. The second check, under the lock,
        // stops two threads from each making one.
        if (this.hiltActivityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.hiltActivityComponentManager == null) {
                    this.hiltActivityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.hiltActivityComponentManager;
    }
}
