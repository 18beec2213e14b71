package unnamed;

import android.os.Bundle;

import net.daum.android.cafe.activity.articleview.article.ArticleViewActivity;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity;

/**
 * The constructor casts this to ArticleViewActivity, so any subclass that is not one throws
 * ClassCastException on construction.
 */
public abstract class InjectableAppCompatActivity extends CafeNewBaseAppCompatActivity implements ComponentOwner {
    public volatile ComponentManager2 hiltActivityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public InjectableAppCompatActivity() {
        // Injection is registered to run once a context becomes available.
        addOnContextAvailableListener(new ArticleViewInjectionListener((ArticleViewActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelFactory3 getDefaultViewModelProviderFactory() {
        return HiltFragmentFactory.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holders are set up after super.onCreate and cleared after super.onDestroy.
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final ComponentManager2 componentManager() {
        // Double-checked locking. The volatile field makes the built manager visible across
        // threads, and only one manager is ever created per activity.
        if (this.hiltActivityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.hiltActivityComponentManager == null) {
                    this.hiltActivityComponentManager = new ComponentManager2(this);
                }
            }
        }
        return this.hiltActivityComponentManager;
    }
}
