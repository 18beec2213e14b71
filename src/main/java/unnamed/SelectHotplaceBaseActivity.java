package unnamed;

import android.os.Bundle;

import net.daum.android.cafe.activity.select.SelectHotplaceActivity;

/**
 * The cast in the constructor means only SelectHotplaceActivity may extend this. Any other
 * subclass throws ClassCastException when constructed.
 */
public abstract class SelectHotplaceBaseActivity extends net.daum.android.cafe.activity.select.SearchableSelectActivity implements ComponentOwner {
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public SelectHotplaceBaseActivity() {
        // The injector runs once a context is available, before onCreate.
        addOnContextAvailableListener(new SelectHotplaceContextInjector((SelectHotplaceActivity) this));
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking. The field must stay volatile so that other threads never see a
        // half-built manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) componentManager = new ComponentManager(this);
            }
        }
        return componentManager;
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
        // Holders are set up after super.onCreate and cleared after super.onDestroy.
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }
}
