package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class ArticleListFragmentBase extends CafeNewBaseFragment implements ComponentOwner {
    public volatile ComponentManager componentManager;

    public boolean contextWrapperFixEnabled = false;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        initContextWrapper();

        if (!injected) {
            injected = true;
            final ArticleListFragmentInjector injector = ((ArticleListFragmentInjector) generatedComponent());
            injector.injectArticleListFragment((ArticleListFragment) Unsafe2.unsafeCast(this));
        }
    }

    @Override
    public final ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextWrapperFixEnabled) {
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
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        final ContextWrapper wrapper = contextWrapper;
        Preconditions5.checkState(
                wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();

        if (!injected) {
            injected = true;
            final ArticleListFragmentInjector injector = ((ArticleListFragmentInjector) generatedComponent());
            injector.injectArticleListFragment((ArticleListFragment) Unsafe2.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(ComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFixEnabled = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
