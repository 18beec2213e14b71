package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

/**
 * Hilt-style base that wraps the fragment context and injects SubscribeFragment exactly once.
 */
public abstract class SubscribeBaseFragment extends CafeNewBaseFragment implements ComponentOwner {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled = false;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // The injected flag keeps injection from running twice when both onAttach overloads are
        // called.
        if (!this.injected) {
            this.injected = true;
            ((SubscribeFragmentInjector)this.generatedComponent()).injectSubscribeFragment((net.daum.android.cafe.activity.myfeed.subscribe.SubscribeFragment) Unsafe2.unsafeCast(this));
        }
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field together with the lock ensures only one
        // ComponentManager is ever created.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // With no base context and the fix enabled, this returns null instead of building a
        // wrapper around a null context.
        if (context == null && !this.contextFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelFactory3 getDefaultViewModelProviderFactory() {
        ViewModelFactory3 viewModelFactory3 = super.getDefaultViewModelProviderFactory();
        return HiltFragmentFactory.getFragmentFactory(this, viewModelFactory3);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On re-attach the wrapper must still belong to the same activity, because a retained
        // fragment would keep a stale wrapper.
        boolean bl = this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions5.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SubscribeFragmentInjector)this.generatedComponent()).injectSubscribeFragment((net.daum.android.cafe.activity.myfeed.subscribe.SubscribeFragment) Unsafe2.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated through it see the component-aware context
        // wrapper.
        return layoutInflater.cloneInContext(ComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper and the fix flag are set only once, on first attach, and are never
        // refreshed.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
