/*
 * Hilt base for a fragment that supplies a component-aware context wrapper, a lazily built
 * FragmentComponentManager and a single injection into the concrete
 * FavoriteFoldersSearchableSelectFragment. Attaching builds the wrapper and injects once. After
 * that, getContext and onGetLayoutInflater hand out wrapped contexts, and Hilt wraps the default
 * ViewModel factory. Because onAttach casts to that fragment type, any other subclass fails there
 * with a ClassCastException.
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

public abstract class HiltBaseFragment3<T, V> extends SearchViewHost<T, V> implements GeneratedComponentManagerHolder {

    /**
     * Read once when the wrapper is built; when true, getContext wraps even while the fragment has
     * no context.
     */
    public boolean isContextFixDisabled = false;
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    /**
     * Builds the wrapper and reads the fix flag only on the first call; later calls keep both
     * values.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Get the {@link FragmentComponentManager} of this Fragment. Lazily instantiates the manager if not
     * exists.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field makes the fully built manager visible to
        // other threads.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null when there is no underlying context, unless the fix is disabled; otherwise
        // returns the lazily built wrapper.
        if (super.getContext() == null && !this.isContextFixDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper built from this inflater, so they can reach the
        // fragment's component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching is allowed only to the same activity the wrapper was built from.
        Preconditions.checkState(
                this.contextWrapper == null
                        || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The injected flag makes injection happen at most once, even when both onAttach overloads
        // run.
        if (!this.injected) {
            this.injected = true;
            ((FavoriteFoldersInjector) this.generatedComponent()).injectFavoriteFoldersSearchableSelectFragment(
                    (FavoriteFoldersSearchableSelectFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FavoriteFoldersInjector) this.generatedComponent()).injectFavoriteFoldersSearchableSelectFragment(
                    (FavoriteFoldersSearchableSelectFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the base factory.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
