package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

/**
 * Injects the bookmark fragment once from a lazily built component and hands out a component-aware
 * context.
 */
public abstract class BookmarkFragmentBase extends CafeNewBaseFragment implements ComponentOwner {
    public boolean contextFixDisabled;
    public boolean injectionDone;
    public volatile ComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();

    public BookmarkFragmentBase() {
        this.contextFixDisabled = false;
        this.injectionDone = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapped context is built before injection runs.
        initContextWrapper();
        // Both onAttach overloads can run, and injectionDone keeps injection to a single pass.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ((BookmarkFragmentInjector) generatedComponent()).injectBookmarkFragment((BookmarkFragment) Unsafe2.unsafeCast(this));
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking. The field is volatile, so a thread that sees it non-null sees a
        // fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached, returns null unless the context fix is disabled, in which case the
        // wrapper is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelFactory3 getDefaultViewModelProviderFactory() {
        return HiltFragmentFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Reattaching to a different activity fails this check. A first attach with no wrapper yet
        // passes.
        if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions5.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ((BookmarkFragmentInjector) generatedComponent()).injectBookmarkFragment((BookmarkFragment) Unsafe2.unsafeCast(this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the component context, so views inflated through it see that
        // context.
        return layoutInflater.cloneInContext(ComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        // Built only once. Later calls keep the first wrapper and the first contextFixDisabled
        // value.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
