/*
 * Wires the feed fragment into Hilt. On attach it wraps the host context, then injects the
 * fragment through the lazily created component manager, at most once per instance. getContext and
 * the layout inflater both return the wrapped context instead of the raw host context. The wrapper
 * is created once and reused afterwards.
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

import net.daum.android.cafe.activity.myfeed.MyFeedFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class HiltMyFeedFragmentBase extends CafeNewBaseFragment implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;

    /**
     * Set from the Hilt flag in initContextWrapper; when true, getContext still returns the
     * wrapper after the host context is gone.
     */
    public boolean isContextGetFixDisabled = false;

    /**
     * volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Whichever onAttach overload runs first performs the injection; this flag stops later
     * attaches from injecting again.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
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
    public Context getContext() {
        // With no host context and the fix active, this returns null, as a detached fragment
        // would, instead of the old wrapper.
        if (super.getContext() == null && !isContextGetFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity hostActivity) {
        super.onAttach(hostActivity);
        // Passes when no wrapper exists yet or the existing wrapper still resolves to this same
        // activity; attaching to a different activity fails the check.
        boolean isActivityAttached = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == hostActivity;
        Preconditions.checkState(isActivityAttached, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!injected) {
            injected = true;
            ((MyFeedFragmentInjector) generatedComponent()).injectMyFeedFragment((MyFeedFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Views inflated through this fragment receive the Hilt-wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper is created only on the first call, which is why onAttach(Activity) checks
        // that the activity has not changed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextGetFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((MyFeedFragmentInjector) generatedComponent()).injectMyFeedFragment((MyFeedFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
