package unnamed;

import android.os.Bundle;

import net.daum.android.cafe.activity.chat.ChatRoomActivity;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity;

public abstract class ChatRoomBaseActivity extends CafeNewBaseAppCompatActivity implements ComponentOwner {
    public volatile ComponentManager2 cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ChatRoomBaseActivity() {
        // The cast means any subclass other than ChatRoomActivity throws ClassCastException on
        // construction.
        addOnContextAvailableListener(new ChatRoomActivityInjector((ChatRoomActivity) this));
    }

    @Override
    public final ComponentManager2 componentManager() {
        // Double-checked locking: volatile publishes the manager to other threads, and the lock
        // ensures only one is created.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ComponentManager2(this);
                }
            }
        }
        return this.cachedComponentManager;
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
        // Holders are set up only after super.onCreate and cleared only after super.onDestroy.
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }
}
