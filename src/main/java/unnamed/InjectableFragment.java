/*
 * Hilt base fragment. It wraps the fragment's context and layout inflater in a
 * FragmentComponentManager context wrapper, lazily builds a single component manager, and injects
 * itself as a BestArticleFragment on first attach. Both onAttach overloads run initializeContext
 * before generatedComponent is used for injection. The injected flag limits injection to once even
 * when both overloads fire. getContext hands out the wrapper rather than the raw context, and the
 * default ViewModel factory is routed through Hilt's fragment factory.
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

import net.daum.android.cafe.activity.cafe.home.tabs.best.BestArticleFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class InjectableFragment extends CafeNewBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeContext from the fragment's base context; it stays null before the
     * first attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is created. While it is false, getContext
     * returns null once the base context is gone.
     */
    public boolean contextFixDisabled = false;

    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when both onAttach(Context) and onAttach(Activity) run for the
     * same attach.
     */
    public boolean injected = false;

    //LayoutInflater 안에서 Fragment context까지 합쳐 ContextWrapper를 만든다.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // When the base context is null and the fix is enabled, the method returns null. With the
        // fix disabled, control falls through and the existing wrapper is returned instead.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    public final void initializeContext() {
        //ContextWrapper가 한 번만 만들어지도록 lazy 초기화
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is computed from the same base context at the moment the wrapper is
            // created, and it is not recomputed afterwards because the wrapper is never reset.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    //동일한 ComponentManager를 반환.
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The field is volatile so that other threads never see a
        // half-built FragmentComponentManager.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context wrapper is set up before the injection below runs.
        initializeContext();
        //Fragment에 실제 주입
        if (!injected) {
            // The flag is set before injecting, so the other onAttach overload, or a repeat call,
            // skips injection.
            injected = true;
            ((BestArticleFragmentInjector) generatedComponent()).injectBestArticleFragment((BestArticleFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast if the fragment is reattached to a different Activity than the one its
        // wrapper was built for. A null wrapper, as on the first attach, passes the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            ((BestArticleFragmentInjector) generatedComponent()).injectBestArticleFragment((BestArticleFragment) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
