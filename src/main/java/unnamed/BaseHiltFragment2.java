/*
 * Hilt-style base fragment that wraps its host context on first attach and asks the generated
 * component to inject this instance as a NoticeCafeActionSubTabFragment. A lazily built component
 * manager backs generatedComponent, and the wrapper made by initContextWrapper is what getContext
 * returns. onGetLayoutInflater builds its own wrapper around the inflater's context. Both onAttach
 * overloads run the same wrap-then-inject sequence, and componentInjected makes injection happen
 * only once per instance.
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

import net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionSubTabFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class BaseHiltFragment2 extends CafeNewBaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextWrapperFixDisabled = false;
    /**
     * Volatile so the unlocked first null check in componentManager sees a manager fully published
     * by another thread.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a second onAttach call, from either overload, skips injection.
     */
    public boolean componentInjected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ((NoticeSubTabInjector) generatedComponent()).injectNoticeCafeActionSubTabFragment((NoticeCafeActionSubTabFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the repeat check inside the lock stops two threads that both saw
        // null from creating two managers.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once the fragment is detached, super.getContext() is null, and null is returned instead
        // of the cached wrapper unless the fix flag read at first wrap says the fix is disabled.
        if (super.getContext() == null && !contextWrapperFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's fragment factory as its fallback delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if a wrapper already exists for a different activity, meaning the same instance
        // was attached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ((NoticeSubTabInjector) generatedComponent()).injectNoticeCafeActionSubTabFragment((NoticeCafeActionSubTabFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a context wrapper bound to this fragment instead of being
        // returned as is.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Runs once: both the wrapper and the fix flag come from the context present at the first
        // call and are kept afterwards.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
