package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionSubTabFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class BaseHiltFragment2 extends CafeNewBaseFragment implements ComponentOwner {
    public ContextWrapper contextWrapper;
    public boolean contextWrapperFixDisabled = false;
    public volatile ComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean componentInjected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag makes injection run only once, even when both onAttach overloads are called.
        if (!componentInjected) {
            componentInjected = true;
            ((NoticeSubTabInjector) generatedComponent()).injectNoticeCafeActionSubTabFragment((NoticeCafeActionSubTabFragment) Unsafe2.unsafeCast(this));
        }
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field lets callers skip the lock once the manager
        // exists.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ComponentManager(this);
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
    public Context getContext() {
        // While detached, this returns null unless the fix is disabled. In that case the wrapper
        // created earlier is still returned.
        if (super.getContext() == null && !contextWrapperFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelFactory3 getDefaultViewModelProviderFactory() {
        return HiltFragmentFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach is allowed only to the same activity, because the wrapper from the first
        // attach is kept and never rebuilt.
        Preconditions5.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ((NoticeSubTabInjector) generatedComponent()).injectNoticeCafeActionSubTabFragment((NoticeCafeActionSubTabFragment) Unsafe2.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater makes views inflate through a context tied to this fragment's
        // components.
        return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper and reads the fix flag. Both then stay fixed for
        // the fragment's lifetime.
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFixDisabled = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
