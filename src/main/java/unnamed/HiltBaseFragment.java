/*
 * Adds Hilt injection to a fragment base class. On attach it creates a context wrapper once and
 * then injects the fragment through the generated component. The component manager is created
 * lazily with double-checked locking on managerLock, and generatedComponent delegates to it.
 * getContext returns the wrapper rather than the host context, and layout inflaters are cloned
 * into a wrapped context. The injected flag is never reset, so injection runs at most once per
 * instance even when both onAttach overloads are called.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.cafe.activity.popular.view.popularpageselect.PopularPageSelectFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class HiltBaseFragment extends CafeNewBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper and returned by getContext from then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read together with the wrapper. When it is true, getContext keeps returning the wrapper even
     * after the host context becomes null.
     */
    public boolean contextFixDisabled = false;
    /**
     * Marked volatile so the unlocked first check in componentManager sees a fully built instance.
     */
    public volatile FragmentComponentManager manager;
    public final Object managerLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            // Injection casts this to PopularPageSelectFragment, so any other subclass throws
            // ClassCastException here.
            this.injected = true;
            ((PopularPageSelectFragmentInjector) generatedComponent()).injectPopularPageSelectFragment((PopularPageSelectFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (this.manager == null) {
            synchronized (this.managerLock) {
                if (this.manager == null) {
                    this.manager = new FragmentComponentManager(this);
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
    public Context getContext() {
        // After detach the host context is null, and null is returned unless the fix flag says to
        // keep the wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        // Builds the wrapper on first use if no attach has done so yet.
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity; attaching to a
        // different activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PopularPageSelectFragmentInjector) generatedComponent()).injectPopularPageSelectFragment((PopularPageSelectFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context that wraps the fragment rather than the
        // plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later changes to the host
        // context don't refresh them.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
