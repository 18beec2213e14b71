package unnamed;

import android.os.Bundle;

import net.daum.android.cafe.activity.comment.CommentsActivity;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity;

public abstract class CommentsActivityHiltBase extends CafeNewBaseAppCompatActivity implements ComponentOwner {

    public volatile ComponentManager componentManagerField;

    public final Object componentManagerLock;

    public boolean injected;

    public CommentsActivityHiltBase() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ContextAvailableListener((CommentsActivity) this));
    }

    @Override
    public final ComponentManager componentManager() {
        if (this.componentManagerField == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerField == null) {
                    this.componentManagerField = new ComponentManager(this);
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
