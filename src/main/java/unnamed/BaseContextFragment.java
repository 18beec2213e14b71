/*
 * Base fragment that hooks a Hilt FragmentComponentManager into the fragment lifecycle. On the
 * first attach it builds a context wrapper from the host context and injects the concrete fragment
 * through the generated component. The component manager is created lazily under double-checked
 * locking. getContext and layout inflation then hand out context wrappers built by
 * FragmentComponentManager around that fragment. Both onAttach overloads share the injected flag,
 * so injection runs only once.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class BaseContextFragment<T, V> extends SearchViewHost<T, V> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first attach, then is set once by ensureContextWrapper and reused.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from the host context together with the wrapper; when true, getContext skips its null
     * return for a detached fragment.
     */
    public boolean contextFixDisabled = false;

    /**
     * Volatile so that the double-checked locking in componentManager publishes a fully
     * constructed manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Android may call both onAttach overloads; this flag makes sure the fragment is injected only
     * once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((BoardWithHotplysInjector)this.generatedComponent()).injectBoardWithHotplysSearchableSelectFragment((BoardWithHotplysSearchableSelectFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                // Checked again inside the lock so two threads racing past the first check don't
                // create two managers.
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
    public Context getContext() {
        // Once the host context is gone, return null rather than the stale wrapper, unless the
        // context fix is disabled.
        if (super.getContext() == null && !contextFixDisabled) return null;
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper left over from an earlier attach must belong to the same activity; attaching
        // to a different activity throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((BoardWithHotplysInjector)this.generatedComponent()).injectBoardWithHotplysSearchableSelectFragment((BoardWithHotplysSearchableSelectFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper context, so views inflated for this fragment see the
        // component's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext because the overridden getContext calls this method and would
            // recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
