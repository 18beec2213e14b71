/*
 * The first attach builds a context wrapper and then injects members, in that order, and both
 * steps run only once: initContextWrapper acts only while contextWrapper is null, and injectOnce
 * acts only while injected is false. The component manager is created lazily under a lock and is
 * shared by generatedComponent and injectOnce. getContext and onGetLayoutInflater both return
 * component-aware wrappers, and onAttach(Activity) refuses a second attach to a different
 * activity.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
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

import net.daum.android.cafe.v5.presentation.base.CafeNewBaseComposeFragment;
import net.daum.android.cafe.v5.presentation.screen.home.HomeFragment;

/**
 * Base for HomeFragment that injects it once through the generated component and hands out a
 * context wrapped by FragmentComponentManager.
 */
public abstract class HiltHomeFragmentBase extends CafeNewBaseComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Set only by initContextWrapper, and only while it is null; onAttach(Activity) compares its
     * activity with the current one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the base context when the wrapper is built; when true, getContext returns the
     * wrapper even if the base context is null.
     */
    public boolean disableGetContextFix = false;
    /**
     * Guards injectOnce so a repeated attach does not inject members a second time.
     */
    public boolean injected = false;
    /**
     * volatile so the unlocked first null check in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentManagerLock = new Object();

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (this.componentManagerCache == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** The view models come from the Hilt view model factory (HomeViewModel has no plain constructor). */
    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, null is returned instead of the wrapper built
        // at an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The state check passes on the first attach, or when the existing wrapper belongs to the
        // same activity. Otherwise it fails, because the kept wrapper would still point at the old
        // activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseContext = super.onGetLayoutInflater(bundle);
        // Components inflated through this inflater get a context that can reach the fragment's
        // component.
        return baseContext.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseContext, this));
    }

    public final void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so an attach that re-enters during injection does
            // not inject twice.
            injected = true;
            ((HomeFragmentComponent)
                    ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectHomeFragment(
                            (HomeFragment)
                                    UnsafeCasts.unsafeCast(this));
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is used because this class's getContext calls initContextWrapper,
            // which would recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
