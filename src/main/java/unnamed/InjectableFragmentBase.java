/*
 * Hilt base for a fragment that lazily builds one FragmentComponentManager and wraps the
 * fragment's context so lookups go through that component. On first attach it injects itself as a
 * RecentArticleFragment. initContextWrapper must run before getContext can return the wrapper, and
 * both onAttach overloads call it first. Injection then runs at most once, guarded by the injected
 * flag. The default ViewModel factory and the layout inflater are also routed through Hilt.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.cafe.activity.cafe.home.tabs.recent.RecentArticleFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class InjectableFragmentBase extends CafeNewBaseFragment
        implements
        GeneratedComponentManagerHolder
{
    /**
     * Created once, on first attach, and never replaced afterwards.
     */
    public ContextWrapper contextWrapper;

    public boolean getContextFixDisabled = false;

    /**
     * Volatile so the double-checked locking in componentManager() hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    final public Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext()
    {
        // With a host context, or with the fix disabled, the wrapper is returned; otherwise this
        // returns null even if a wrapper was built earlier.
        if (super.getContext() != null || this.getContextFixDisabled)
            this.initContextWrapper();
        else
            return null;

        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // Rejects reattaching to a different activity, since the existing wrapper is tied to the
        // first one.
        Preconditions.checkState(
                this.contextWrapper == null ||
                        FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        this.initContextWrapper();
        // The flag keeps injection to a single run even when the framework calls both onAttach
        // overloads for one attach.
        if (!this.injected)
        {
            this.injected = true;
            ((RecentArticleFragmentInjector) this.generatedComponent()).injectRecentArticleFragment(
                    (RecentArticleFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        this.initContextWrapper();
        if (!this.injected)
        {
            this.injected = true;
            ((RecentArticleFragmentInjector) this.generatedComponent()).injectRecentArticleFragment(
                    (RecentArticleFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Clones the inflater with a context wrapper tied to this fragment's component, so
        // inflation goes through it.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    public final void initContextWrapper()
    {
        if (this.contextWrapper == null)
        {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this
            );
            // The fix flag is read from the same host context in the same step, so it too is fixed
            // after the first attach.
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext()
            );
        }
    }

    @Override
    final public FragmentComponentManager componentManager()
    {
        if (this.componentManager == null)
        {
            synchronized (this.componentManagerLock)
            {
                if (this.componentManager == null)
                {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
