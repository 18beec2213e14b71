/*
 * Hilt base for ManagementArticleFragment: on attach it wraps the host context and injects
 * dependencies once through the generated component. The component manager is created lazily and
 * shared, while getContext, onGetLayoutInflater and the default ViewModel factory all go through
 * the Hilt context wrapper so inflated views and ViewModels reach the component.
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

import net.daum.android.cafe.activity.cafe.admin.ManagementArticleFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class ManagementArticleFragmentBase extends CafeNewBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Read from FragmentGetContextFix when the wrapper is first made; while false, getContext
     * returns null once the base context is gone.
     */
    public boolean fragmentContextFixDisabled;
    /**
     * Guards injection so both onAttach overloads, and repeated attaches, inject only once.
     */
    public boolean injected;
    /**
     * Created from the first attached context and reused after that.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock;

    public ManagementArticleFragmentBase() {
        this.fragmentContextFixDisabled = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ManagementArticleInjector) generatedComponent()).injectManagementArticleFragment((ManagementArticleFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field, so only one FragmentComponentManager is ever
        // created.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A null base context means the fragment is detached, so null is returned instead of the
        // old wrapper unless the fix is disabled.
        if (super.getContext() == null && !this.fragmentContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels created through it can be supplied by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment re-attached to a different activity would keep a wrapper around the
        // old one, so this check fails fast.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ManagementArticleInjector) generatedComponent()).injectManagementArticleFragment((ManagementArticleFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapped context lets views inflated by this fragment reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Both the wrapper and the flag depend on the base context, so this must run after
            // super.onAttach has set it.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
