/*
 * A Hilt base for ArticleViewFragment: it creates a FragmentComponentManager lazily, wraps the
 * fragment's context in a Hilt context wrapper, and injects the fragment the first time it
 * attaches. Both onAttach overloads do the same setup and injection, and the injected flag stops a
 * second injection when the platform calls both. getContext and onGetLayoutInflater hand out the
 * wrapped context, so inflated views and lookups see the component. The default ViewModel factory
 * is wrapped so Hilt view models can be created.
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

import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class InjectableBaseFragment2 extends CafeNewBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once in initializeComponentContext and kept across later attaches.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix. While false, getContext returns null once the base context
     * is gone, instead of returning the cached wrapper.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so that the double-checked creation below publishes a fully built FragmentComponentManager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    /**
     * Guards injection, so it runs once per fragment instance even when both onAttach overloads
     * run.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Checked once without the lock for speed, and again under componentLock so two threads
        // cannot each create a manager.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            // Set before the injection call, so any attach that runs again skips injection.
            this.injected = true;
            ((ArticleViewFragmentInjector) generatedComponent()).injectArticleViewFragment((ArticleViewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is null and the fix is not disabled; otherwise
        // it returns the cached wrapper, even after detach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to the same activity is allowed. A retained fragment reattached to a
        // different activity fails here with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ArticleViewFragmentInjector) generatedComponent()).injectArticleViewFragment((ArticleViewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that views inflated by this fragment get the Hilt-wrapped
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Only the first call, while the wrapper is still null, does any work; both fields are set
     * together from the current base context.
     */
    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
