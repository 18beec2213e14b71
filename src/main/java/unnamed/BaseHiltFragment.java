/*
 * Supplies PopularMainFragment's Hilt setup: a lazily built FragmentComponentManager provides the
 * component, each onAttach overload wraps the host context and injects the fragment, and
 * getContext and onGetLayoutInflater hand out context wrappers from the manager rather than the
 * raw context. contextWrapper, contextFixDisabled and injected are set on the first attach and are
 * not reset afterward. ViewModels come from Hilt's fragment factory layered over the superclass
 * factory.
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

import net.daum.android.cafe.activity.popular.view.PopularMainFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

// Hilt base class that injects PopularMainFragment once it is attached.
public abstract class BaseHiltFragment extends CafeNewBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first null check in componentManager sees a manager published
     * by another thread.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    /**
     * Built by ensureContextWrapper only while it is null, so every later attach and getContext
     * call gets the same wrapper.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from the base context when the wrapper is built; while it is false, getContext returns
     * null whenever the superclass context is null.
     */
    public boolean contextFixDisabled = false;

    public final Object componentLock = new Object();

    // Ensures injection runs only once.
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public Context getContext() {
        // With the fix disabled, a null base context does not stop the call, and a wrapper kept
        // from an earlier attach is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be attached again to a different activity.
        ContextWrapper contextWrapper = this.contextWrapper;
        // On the first attach the wrapper is still null, so the check passes; after that it
        // compares the wrapper's activity with the new one by identity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        // The flag limits injection to the first attach, even when both onAttach overloads run.
        if (!injected) {
            injected = true;
            ((PopularMainFragmentInjector) generatedComponent()).injectPopularMainFragment((PopularMainFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PopularMainFragmentInjector) generatedComponent()).injectPopularMainFragment((PopularMainFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
