/*
 * Base fragment that lazily builds a Hilt component manager, wraps its context in a component
 * context, and injects the BookmarkFragment subclass on the first attach. Both onAttach overloads
 * run initContextWrapper before injecting, so getContext and the cloned layout inflater hand out
 * the wrapped context. The injectionDone flag stops a second injection. The Activity overload also
 * checks that an existing wrapper still belongs to the activity being attached.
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

import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class BookmarkFragmentBase extends CafeNewBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Read from the platform flag when the wrapper is first built. While it is false, getContext
     * returns null whenever the fragment has no base context, instead of returning the older
     * wrapper.
     */
    public boolean contextFixDisabled;
    /**
     * Set before the inject call, so a later attach through either overload skips injection.
     */
    public boolean injectionDone;
    /**
     * Volatile for the double-checked creation in componentManager, with componentLock as the
     * monitor.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();

    public BookmarkFragmentBase() {
        this.contextFixDisabled = false;
        this.injectionDone = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ((BookmarkFragmentInjector) generatedComponent()).injectBookmarkFragment((BookmarkFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read avoids locking once the manager exists. The second read inside the
        // lock stops two threads from each building their own manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Only an existing wrapper whose activity differs fails this check. The first attach,
        // which has no wrapper yet, always passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ((BookmarkFragmentInjector) generatedComponent()).injectBookmarkFragment((BookmarkFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component-aware wrapper rather than the
        // plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        // Built only once, so later calls keep the first wrapper even if the base context changes;
        // onAttach(Activity) relies on this when it compares activities.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
