package unnamed;

import android.os.Bundle;

import net.daum.android.cafe.activity.write.article.WriteCafeSelectActivity;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity;

public abstract class InjectedActivityBase extends CafeNewBaseAppCompatActivity implements ComponentOwner {
    public volatile ActivityComponentHolder componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public InjectedActivityBase() {

        this.componentManagerLock = new Object();
        this.componentManager = null;
        this.injected = false;
        addOnContextAvailableListener(new InjectionContextListener((WriteCafeSelectActivity) this));
    }

    @Override
    public final ActivityComponentHolder componentManager() {
        if (componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentHolder(this);
                }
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
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }
}
