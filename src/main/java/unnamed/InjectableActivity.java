package unnamed;

import android.os.Bundle;

import net.daum.android.cafe.activity.myfeed.MyFeedActivity;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity;

/**
 * Base activity that lazily creates its component manager and initializes and clears the saved
 * state handle holders along with the activity lifecycle.
 */
public abstract class InjectableActivity extends CafeNewBaseAppCompatActivity implements ComponentOwner {
    public final Object componentLock = new Object();
    public volatile ComponentManager componentManagerCache;
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityContextListener((MyFeedActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public ViewModelFactory3 getDefaultViewModelProviderFactory() {
        return HiltFragmentFactory.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }
}
