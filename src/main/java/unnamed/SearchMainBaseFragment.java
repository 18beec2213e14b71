package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.cafe.activity.search.main.SearchMainFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class SearchMainBaseFragment extends CafeNewBaseFragment implements ComponentOwner {
    public ContextWrapper contextWrapper;
    public volatile ComponentManager componentManagerInstance;
    public boolean contextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The injected flag makes injection run once, whichever onAttach overload runs first.
        if (!this.injected) {
            this.injected = true;
            ((SearchMainFragmentInjector) generatedComponent()).injectSearchMainFragment((SearchMainFragment) Unsafe2.unsafeCast(this));
        }
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field plus the lock ensure only one
        // ComponentManager is ever created.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the context fix is disabled, in which case the cached
        // wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return HiltFragmentFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A fragment re-attached to a different activity fails this check, because its cached
        // wrapper is tied to the first activity.
        if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions5.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SearchMainFragmentInjector) generatedComponent()).injectSearchMainFragment((SearchMainFragment) Unsafe2.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component-aware context so inflated views see the same
        // wrapper.
        return onGetLayoutInflater.cloneInContext(ComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Built only once; later calls keep the first wrapper and the fix flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
