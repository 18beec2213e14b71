package unnamed;

import android.os.Bundle;

import net.daum.android.cafe.activity.cafe.apply.ApplyWriteActivity;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity;

public abstract class GeneratedComponentActivity extends CafeNewBaseAppCompatActivity implements ComponentOwner {
    /**
     * volatile makes readers see the manager fully built. The lock in componentManager() ensures
     * only one is ever created.
     */
    public volatile ComponentManager2 generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public GeneratedComponentActivity() {
        // Casts this to ApplyWriteActivity, so constructing any other subclass throws
        // ClassCastException.
        addOnContextAvailableListener(new ContextListener((ApplyWriteActivity) this));
    }

    @Override
    public final ComponentManager2 componentManager() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager2(this);
                }
            }
        }
        return this.generatedComponentManager;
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Holders are set up only after super.onCreate, and are cleared only after
        // super.onDestroy.
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }
}
