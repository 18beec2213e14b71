/*
 * A base fragment that wires in a Hilt fragment component. It creates the component manager
 * lazily, wraps the fragment's context for injection, and on the first onAttach injects the
 * fragment as a MyNoticeFragment. getContext and onGetLayoutInflater both expose the wrapped
 * context, and the default ViewModel factory is routed through Hilt's fragment factory.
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

import net.daum.android.cafe.activity.notice.MyNoticeFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class HiltBaseFragment2
        extends CafeNewBaseFragment
        implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;
    /**
     * Declared volatile so that the double-checked creation in componentManager publishes a fully
     * built manager to other threads; componentLock serialises that creation.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltBaseFragment2() {
        this.fragmentGetContextFixDisabled = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            Object lock = this.componentLock;

            synchronized (lock) {
                // Checked again under the lock, so two threads that both saw null still create
                // only one manager.
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.cachedComponentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;

        // Throws if the fragment was attached before to a different activity. A null wrapper means
        // this is the first attach, which always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // injected is set before injecting, so a later onAttach through either overload does not
        // inject again. The cast to MyNoticeFragment throws ClassCastException for any other
        // subclass.
        if (!this.injected) {
            this.injected = true;
            MyNoticeFragmentInjector injector = (MyNoticeFragmentInjector) this.generatedComponent();
            injector.injectMyNoticeFragment((MyNoticeFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            MyNoticeFragmentInjector injector = (MyNoticeFragmentInjector) this.generatedComponent();
            injector.injectMyNoticeFragment((MyNoticeFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the fix is not disabled. Otherwise
        // it builds the wrapper if needed and returns it, which can be a wrapper kept from an
        // earlier attach.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt context wrapper, so views inflated for this fragment get
        // that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Both the wrapper and the fix flag are taken from the base context on the first call
            // and are not refreshed afterwards.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
