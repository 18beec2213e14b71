package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

/**
 * Hilt-style base fragment: wraps the context and injects dependencies once, on whichever onAttach
 * overload runs first.
 */
public abstract class InjectableBaseFragment extends CafeNewBaseFragment implements ComponentOwner {
    public boolean disableGetContextFix = false;
    public ContextWrapper contextWrapper;
    /**
     * Volatile with double-checked locking so the component manager is created only once across
     * threads.
     */
    public volatile ComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag keeps injection from running twice when both onAttach overloads fire.
        if (!this.injected) {
            this.injected = true;
            ((InterestArticleSettingFragmentInjector) generatedComponent()).injectInterestArticleSettingFragment((InterestArticleSettingFragment) Unsafe2.unsafeCast(this));
        }
    }

    @Override
    public final ComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override // unnamed.ComponentOwner
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach this returns null like the framework does, unless the fix is disabled, in
        // which case a wrapper is still built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelFactory3 getDefaultViewModelProviderFactory() {
        return HiltFragmentFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper createContextWrapper = this.contextWrapper;
        // A retained fragment reattached to a different activity would keep a stale component, so
        // that case fails fast.
        Preconditions5.checkState(createContextWrapper == null || ComponentManager.findActivity(createContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((InterestArticleSettingFragmentInjector) generatedComponent()).injectInterestArticleSettingFragment((InterestArticleSettingFragment) Unsafe2.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context so they can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(ComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Built once from the first attached context; later calls keep the same wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
