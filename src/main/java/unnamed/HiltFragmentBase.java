/*
 * Hilt base for NoticeChatSubTabFragment: on attach it wraps the fragment's context, lazily builds
 * one FragmentComponentManager, and injects the fragment at most once. getContext and
 * onGetLayoutInflater hand out the wrapped context so lookups go through the component. The
 * wrapper must exist before injection, so both onAttach overloads call ensureContextWrapper first.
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

import net.daum.android.cafe.activity.notice.chat.NoticeChatSubTabFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class HiltFragmentBase extends CafeNewBaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper fragmentContext;
    /**
     * Read from the first context seen; when true, getContext still returns the wrapper even after
     * the fragment's own context becomes null.
     */
    public boolean contextFixDisabled = false;
    /**
     * Volatile so that the unlocked null check in componentManager sees a manager built by another
     * thread.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection, because both onAttach overloads can run for one attachment and must not
     * inject twice.
     */
    public boolean injected = false;

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // Injection goes through the generated component, which is cast to the injector interface,
        // with this fragment cast to NoticeChatSubTabFragment.
        if(!this.injected) {
            this.injected = true;
            ((NoticeChatSubTabFragmentInjector)this.generatedComponent()).injectNoticeChatSubTabFragment(((NoticeChatSubTabFragment)UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override  // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on componentLock creates exactly one manager per fragment.
        if(this.cachedComponentManager == null) {
            synchronized(this.componentLock) {
                if(this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override  // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override  // androidx.fragment.app.Fragment
    public Context getContext() {
        // With the fix enabled and the fragment detached, this returns null; otherwise it returns
        // the cached wrapper.
        if(super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.fragmentContext;
    }

    @Override  // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContext;
        // Reattaching to a different activity than the one the existing wrapper belongs to fails
        // this check, because the wrapper is never rebuilt.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            ((NoticeChatSubTabFragmentInjector)this.generatedComponent()).injectNoticeChatSubTabFragment(((NoticeChatSubTabFragment)UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater0 = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapper, so views inflated from it resolve through
        // this fragment's component.
        return layoutInflater0.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater0, this));
    }

    public final void ensureContextWrapper() {
        // Builds the wrapper only once; later calls keep both the first wrapper and the flag taken
        // from the original context.
        if(this.fragmentContext == null) {
            this.fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
