/*
 * Base fragment that wires dependency injection into a write memo fragment. On attach it lazily
 * builds a context wrapper and, once per instance, injects the fragment through the generated
 * component, taken from a component manager created on first use. getContext and the layout
 * inflater hand out that wrapper, and the default view model factory is wrapped as well.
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

import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.write.memo.WriteMemoFragment;

public abstract class HiltBaseFragment4 extends CafeBaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Set before injection runs so a second onAttach never injects twice.
     */
    public boolean injected;

    /**
     * Volatile so the unlocked null check in componentManager sees a manager built on another
     * thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;

    public HiltBaseFragment4() {
        super();
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            // The cast assumes this instance is a WriteMemoFragment; any other subclass fails
            // here.
            this.injected = true;
            ((WriteFragmentInjector) this.generatedComponent()).injectWriteFragment((WriteMemoFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper currentWrapper = this.contextWrapper;
        // Rejects a second attach whose activity differs from the one the existing wrapper was
        // built around.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((WriteFragmentInjector) this.generatedComponent()).injectWriteFragment((WriteMemoFragment) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null check under the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            Object localComponentManagerLock = this.componentManagerLock;
            synchronized (localComponentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle saved) {
        LayoutInflater inflater = super.onGetLayoutInflater(saved);
        // Cloning the inflater with the wrapper makes views inflated by this fragment receive the
        // wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    public ContextWrapper contextWrapper;
    public boolean getContextFixDisabled = false;

    @Override
    public Context getContext() {
        // While detached this returns null unless getContextFixDisabled is true; otherwise the
        // wrapper is built on first need and returned.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        } else {
            this.initContextWrapper();
            return contextWrapper;
        }
    }

    public final void initContextWrapper() {
        // Built only once per instance; the fix flag is read at the same moment from the base
        // context.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

}
