/*
 * Hilt base class for the search post result fragment. It lazily creates one component manager per
 * fragment, wraps the fragment's context so that lookups go through Hilt, and injects the concrete
 * SearchPostResultFragment once, on first attach. Both onAttach overloads run initializeContext
 * before injecting. getContext, onGetLayoutInflater and the default view-model factory all go
 * through Hilt wrappers. hiltContext and the injected flag are set once and then kept.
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

import net.daum.android.cafe.activity.search.result.post.SearchPostResultFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class SearchPostResultBaseFragment extends CafeNewBaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper hiltContext;

    /**
     * Volatile so that the double-checked locking in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    /**
     * When true, getContext keeps returning the Hilt wrapper even after the base context has
     * become null.
     */
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();

    /**
     * Guards injection so that a second onAttach call does not inject the fields again.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check stops two
        // threads that both saw null from each creating a manager.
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            ((SearchPostResultInjector) (generatedComponent())).injectSearchPostResultFragment((SearchPostResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached with the fix enabled, this returns null as a plain fragment would.
        // Otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContext();
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = hiltContext;
        boolean sameActivity = true;
        // A wrapper already tied to a different activity means the fragment was attached elsewhere
        // before. In that case checkState throws with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            ((SearchPostResultInjector) (generatedComponent())).injectSearchPostResultFragment((SearchPostResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt context wrapper so that views inflated for this fragment
        // resolve through Hilt.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeContext() {
        // Runs only once, so later attaches reuse the same wrapper and flag. This is why
        // onAttach(Activity) rejects a different activity. The flag is read from the base context.
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
