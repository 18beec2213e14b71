/*
 * Gives Hilt dependency injection to a search-name-result fragment. onAttach and getContext create
 * a Hilt context wrapper around the base context through ensureContextWrapper. The layout inflater
 * gets its own wrapper. One component manager is built lazily per fragment and used to inject the
 * fragment once, on first attach. The default ViewModel factory is also routed through Hilt.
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

public abstract class HiltCafeFragment extends CafeNewBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper; onAttach checks that it still belongs to the activity
     * being attached.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Read by getContext; when true, a wrapper is returned even while the base context is null.
     */
    public boolean disableContextFix = false;

    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so together they inject at most once.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the fix enabled, this returns null instead of building a
        // wrapper around a null context.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on componentLock: the unlocked check skips synchronization once
        // the manager exists.
        if (this.componentManager == null) {
            Object object = this.componentLock;

            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper made during an earlier attach must belong to this same activity; otherwise the
        // state check throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // Injection runs after the wrapper exists and only on the first attach, whichever overload
        // runs first.
        if (!this.injected) {
            this.injected = true;

            ((SearchFragmentComponent) generatedComponent())
                    .injectSearchNameResultFragment((net.daum.android.cafe.activity.search.result.name.SearchNameResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;

            ((SearchFragmentComponent) generatedComponent())
                    .injectSearchNameResultFragment((net.daum.android.cafe.activity.search.result.name.SearchNameResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a Hilt wrapper, so inflated views see the fragment's Hilt
        // context instead of the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
