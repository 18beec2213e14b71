/*
 * Hilt base fragment that gives its subclass a dependency-injection component and a wrapped
 * context. On first attach it wraps the host context, gets the generated component from a lazily
 * created FragmentComponentManager and injects the fragment as SubscribeFragment once, guarded by
 * the injected flag. getContext and onGetLayoutInflater hand out Hilt context wrappers instead of
 * the raw context, and the default ViewModel factory is wrapped by Hilt's fragment factory.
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

import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class SubscribeBaseFragment extends CafeNewBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and kept afterwards; later calls to ensureContextWrapper reuse
     * it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is created; when true, getContext keeps
     * returning the wrapper even after the fragment's own context has become null.
     */
    public boolean contextFixDisabled = false;
    /**
     * Volatile, so a manager published inside the lock is seen fully by threads that read it
     * outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so whichever onAttach overload runs first performs the only
     * injection.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // The superclass attaches first, so super.getContext() is available when the wrapper is
        // built.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SubscribeFragmentInjector)this.generatedComponent()).injectSubscribeFragment((net.daum.android.cafe.activity.myfeed.subscribe.SubscribeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field together with the lock ensures only one
        // FragmentComponentManager is ever created.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager first if needed, then returns its component.
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // While attached, the superclass context is non-null and the wrapper is returned. After
        // detach, null is returned unless the fix is disabled, in which case the call falls
        // through to the stored wrapper.
        if (context == null && !this.contextFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is passed in as the fallback that Hilt's fragment factory
        // wraps.
        ViewModelProvider.Factory viewModelFactory3 = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, viewModelFactory3);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, when there is no wrapper yet, or when reattaching
        // to the activity the wrapper was built from. Attaching to a different activity fails with
        // IllegalStateException, since the wrapper and the injected objects belong to the first
        // one.
        boolean bl = this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity;
        Preconditions.checkState(bl, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SubscribeFragmentInjector)this.generatedComponent()).injectSubscribeFragment((net.daum.android.cafe.activity.myfeed.subscribe.SubscribeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned with a Hilt context wrapper built from that inflater, so views
        // inflated for this fragment get that wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Only the first call creates the wrapper and reads the fix flag. Both use super.getContext(),
     * which avoids re-entering the getContext override above.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
