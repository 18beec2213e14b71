package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.cafe.activity.notice.chat.NoticeChatSubTabFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class HiltFragmentBase extends CafeNewBaseFragment implements ComponentOwner {
    public ContextWrapper fragmentContext;
    public boolean contextFixDisabled = false;
    public volatile ComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            ((NoticeChatSubTabFragmentInjector)this.generatedComponent()).injectNoticeChatSubTabFragment(((NoticeChatSubTabFragment)Unsafe2.unsafeCast(this)));
        }
    }

    @Override  // unnamed.ComponentOwner
    public final ComponentManager componentManager() {
        if(this.cachedComponentManager == null) {
            synchronized(this.componentLock) {
                if(this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    @Override  // unnamed.ComponentOwner
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override  // androidx.fragment.app.Fragment
    public Context getContext() {
        if(super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.fragmentContext;
    }

    @Override  // androidx.fragment.app.Fragment
    public ViewModelFactory3 getDefaultViewModelProviderFactory() {
        return HiltFragmentFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContext;
        Preconditions5.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            ((NoticeChatSubTabFragmentInjector)this.generatedComponent()).injectNoticeChatSubTabFragment(((NoticeChatSubTabFragment)Unsafe2.unsafeCast(this)));
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater0 = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater0.cloneInContext(ComponentManager.createContextWrapper(layoutInflater0, this));
    }

    public final void ensureContextWrapper() {
        if(this.fragmentContext == null) {
            this.fragmentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
