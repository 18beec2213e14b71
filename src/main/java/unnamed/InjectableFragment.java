package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.cafe.activity.cafe.home.tabs.best.BestArticleFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class InjectableFragment extends CafeNewBaseFragment implements ComponentOwner {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled = false;

    public volatile ComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    //LayoutInflater 안에서 Fragment context까지 합쳐 ContextWrapper를 만든다.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned so that inflated views get the wrapped context instead of the
        // host's.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Before attach there is no host context, so this returns null unless the fix is disabled.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    public final void initializeContext() {
        //ContextWrapper가 한 번만 만들어지도록 lazy 초기화
        if (contextWrapper == null) {
            // contextFixDisabled is read only here, when the wrapper is first created, and is not
            // checked again.
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    //동일한 ComponentManager를 반환.
    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking. The field is volatile so that other threads never see a
        // half-built ComponentManager.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ComponentManager(this);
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
        initializeContext();
        //Fragment에 실제 주입
        if (!injected) {
            injected = true;
            ((BestArticleFragmentInjector) generatedComponent()).injectBestArticleFragment((BestArticleFragment) Unsafe2.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A re-attach to a different activity is rejected because the cached contextWrapper still
        // points at the old one.
        Preconditions5.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            ((BestArticleFragmentInjector) generatedComponent()).injectBestArticleFragment((BestArticleFragment) Unsafe2.unsafeCast(this));
        }
    }


    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        // The default factory is passed through so it can be wrapped instead of replaced.
        return HiltFragmentFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
