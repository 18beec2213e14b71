/*
 * Hilt base for ApplyDetailFragment that wraps the fragment's context in a component context,
 * builds one FragmentComponentManager on demand and injects the fragment once. Both onAttach
 * overloads create the wrapper before injecting through generatedComponent, which is cast to
 * ApplyDetailFragmentInjector. getContext and onGetLayoutInflater hand out the wrapped context, so
 * lookups and inflated views see the component. The default ViewModel factory is passed through
 * Hilt's fragment factory.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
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

import net.daum.android.cafe.activity.cafe.apply.ApplyDetailFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class ApplyDetailFragmentBase extends CafeNewBaseFragment implements GeneratedComponentManagerHolder
{
    /**
     * Created once by ensureContextWrapper and kept across later attaches; onAttach(Activity)
     * checks that it still belongs to the new activity.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unsynchronized null check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Read from the base context when the wrapper is created; when true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean contextFixDisabled;
    public final Object componentLock;
    /**
     * Makes injection happen at most once per instance, even if onAttach runs again.
     */
    public boolean injected;

    public ApplyDetailFragmentBase() {
        this.contextFixDisabled = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the base context detached and the fix enabled, this reports null like a detached
        // fragment; otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Fails when a wrapper already exists for a different activity, which means the fragment
        // instance outlived its first activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The flag is set before the injection call.
        if (!this.injected) {
            this.injected = true;
            ((ApplyDetailFragmentInjector)this.generatedComponent()).injectApplyDetailFragment((ApplyDetailFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ApplyDetailFragmentInjector)this.generatedComponent()).injectApplyDetailFragment((ApplyDetailFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a component wrapper so inflated views get the component
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
