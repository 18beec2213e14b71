package unnamed;

import android.os.Bundle;

import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity;

public abstract class WriteArticleHiltActivity extends CafeNewBaseAppCompatActivity implements ComponentOwner {
    public volatile HiltActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public WriteArticleHiltActivity() {
        // Injection runs once a context is available, which comes before onCreate; the cast
        // assumes the concrete activity is CafeWriteArticleActivity.
        addOnContextAvailableListener(new InjectOnContextAvailableListener((CafeWriteArticleActivity) this));
    }

    @Override
    public final HiltActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check stops two threads creating two.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new HiltActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so view models are built through the activity's component.
        return HiltFragmentFactory.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the saved state holders are set up once the base activity
        // has restored its state.
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the saved state holders after the base teardown.
        componentManager().clearSavedStateHandleHolders();
    }
}
