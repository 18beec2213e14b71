package unnamed;

import android.os.Bundle;

import net.daum.android.cafe.activity.write.memo.WriteMemoActivity;

public abstract class InjectableActivity2 extends BaseActivity implements ComponentOwner {
    public volatile ComponentManager2 manager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity2() {
        // The cast only succeeds when this instance is a WriteMemoActivity; any other subclass
        // fails at construction.
        addOnContextAvailableListener(new WriteMemoActivityInjector((WriteMemoActivity) this));
    }

    @Override
    public final ComponentManager2 componentManager() {
        // Double-checked locking: volatile plus the lock ensure at most one manager is created and
        // published.
        if (this.manager == null) {
            synchronized (this.lock) {
                if (this.manager == null) {
                    this.manager = new ComponentManager2(this);
                }
            }
        }
        return this.manager;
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
        // Holders are set up only after the superclass has created the activity, and cleared after
        // it is destroyed.
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }
}
