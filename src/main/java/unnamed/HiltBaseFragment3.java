package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltBaseFragment3<T, V> extends SearchViewHost<T, V> implements ComponentOwner {

    public boolean isContextFixDisabled = false;
    public volatile ComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    public final void ensureContextWrapper() {
        // The wrapper is created once, on first use. The context-fix flag is read at the same
        // time.
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextFixDisabled = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Get the {@link ComponentManager} of this Fragment. Lazily instantiates the manager if not
     * exists.
     */
    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking. The field is volatile so other threads see a fully built
        // manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ComponentManager(this);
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
        // Before attach this returns null, unless the context fix is disabled. Otherwise it
        // returns the shared wrapper.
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
        // The inflater is cloned with a wrapping context, so inflated views can reach this
        // fragment's component.
        return layoutInflater.cloneInContext(
                ComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to a new activity would keep a wrapper bound to the old
        // one. This check fails in that case.
        Preconditions5.checkState(
                this.contextWrapper == null
                        || ComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The flag makes injection run only once, even if both onAttach overloads are called.
        if (!this.injected) {
            this.injected = true;
            ((FavoriteFoldersInjector) this.generatedComponent()).injectFavoriteFoldersSearchableSelectFragment(
                    (FavoriteFoldersAdapter) Unsafe2.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FavoriteFoldersInjector) this.generatedComponent()).injectFavoriteFoldersSearchableSelectFragment(
                    (FavoriteFoldersAdapter) Unsafe2.unsafeCast(this));
        }
    }

    @Override
    public ViewModelFactory3 getDefaultViewModelProviderFactory() {
        return HiltFragmentFactory.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
