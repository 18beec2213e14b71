/*
 * Base fragment that wires in Hilt injection. A lazily built component manager supplies the
 * component, either onAttach overload injects exactly once, and getContext and the layout inflater
 * hand out a Hilt context wrapper around the host context. The wrapper is built from the
 * fragment's own context, so it can only be created once the fragment is attached.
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

import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class InjectableBaseFragment extends CafeNewBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Read from the host context when the wrapper is first built; when true, getContext keeps
     * returning the wrapper even after the fragment's own context is gone.
     */
    public boolean disableGetContextFix = false;
    /**
     * Created on the first attach and reused for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection, so attaching through both onAttach overloads or attaching again injects
     * only once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // The wrapper is built after super.onAttach, so the host context is already set.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((InterestArticleSettingFragmentInjector) generatedComponent()).injectInterestArticleSettingFragment((InterestArticleSettingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read lets the fast path skip the lock, and the
        // second check inside stops two threads from each creating a manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once the fragment is detached this returns null, unless the fix is disabled, in which
        // case the cached wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so Hilt-provided view models can be
        // created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper createContextWrapper = this.contextWrapper;
        // A repeat attach is accepted only for the same activity; attaching to a different
        // activity means the fragment was retained, which fails this check.
        Preconditions.checkState(createContextWrapper == null || FragmentComponentManager.findActivity(createContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((InterestArticleSettingFragmentInjector) generatedComponent()).injectInterestArticleSettingFragment((InterestArticleSettingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a wrapped context, so inflated views see the fragment's Hilt
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Builds the wrapper and reads the fix flag only once; while a wrapper exists, later calls
     * change nothing.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
