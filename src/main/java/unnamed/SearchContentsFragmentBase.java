/*
 * Hilt base class of SearchContentsFragment. It owns the fragment's component manager and injects
 * the fragment once, on first attach. It also wraps the fragment's context and layout inflater so
 * that callers and inflated views reach the fragment's component. Both onAttach overloads run the
 * same injection behind the injected flag, so whichever runs first injects and the other skips.
 * The context wrapper is built lazily and kept from then on.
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

import net.daum.android.cafe.activity.cafe.search.SearchContentsFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class SearchContentsFragmentBase extends CafeNewBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built lazily with double-checked locking; volatile makes the fully built manager visible to
     * threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is first
     * built; while it is false, getContext returns null after detach like an unwrapped fragment.
     */
    public boolean contextWrapperFixEnabled = false;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    /**
     * Keeps injection to one run when both onAttach overloads are called or attach repeats.
     */
    public boolean injected = false;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        initContextWrapper();

        if (!injected) {
            injected = true;
            // The component is cast to the injector interface and the fragment to its concrete
            // subclass; any subclass other than SearchContentsFragment fails here with
            // ClassCastException.
            final SearchContentsInjector injector = ((SearchContentsInjector) generatedComponent());
            injector.injectSearchContentsFragment((SearchContentsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach super.getContext is null; the stored wrapper is returned then only when the
        // flag allows it.
        if (super.getContext() == null && !contextWrapperFixEnabled) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so this fragment's view models can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        final ContextWrapper wrapper = contextWrapper;
        // Attaching to a different activity fails here with IllegalStateException, since the kept
        // wrapper still points to the first activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();

        if (!injected) {
            injected = true;
            final SearchContentsInjector injector = ((SearchContentsInjector) generatedComponent());
            injector.injectSearchContentsFragment((SearchContentsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a Hilt wrapper lets views inflated for this fragment reach its
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls, including those after a reattach to
        // the same activity, reuse it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
