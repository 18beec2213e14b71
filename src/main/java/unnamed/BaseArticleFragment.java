/*
 * Wraps the host context once so views and lookups inside the fragment see the component, builds
 * that component lazily, and guards injection with a flag so it happens only once. getContext,
 * onGetLayoutInflater and the view model factory all go through the same wrapper and component.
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

import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.admin.ManagementArticleFragment;

/**
 * Hilt's base of ManagementArticleFragment: gives it the fragment component and injects it on attach
 * (its ReadStateManager) through ManagementArticleInjector.
 */
public abstract class BaseArticleFragment extends CafeBaseFragment implements GeneratedComponentManagerHolder {
	public ContextWrapper contextWrapper;
	public boolean getContextFixDisabled;

	public volatile FragmentComponentManager componentManagerCache;
	public final Object componentManagerLock;
	public boolean injected;

	public BaseArticleFragment() {
		this.getContextFixDisabled = false;
		this.componentManagerLock = new Object();
		this.injected = false;
	}

	public final void ensureContextWrapper() {
		// Created at most once; the flag is read from the context present at that first call.
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final FragmentComponentManager componentManager() {
		// Double-checked locking on a volatile field: concurrent first calls build only one
		// FragmentComponentManager.
		if (componentManagerCache == null) {
			synchronized (componentManagerLock) {
				if (componentManagerCache == null) {
					componentManagerCache = new FragmentComponentManager(this);
				}
			}
		}

		return componentManagerCache;
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// While detached it returns null, unless the context fix is disabled, in which case the
		// existing wrapper is returned.
		if (super.getContext() == null && !getContextFixDisabled) {
			return null;
		}

		ensureContextWrapper();

		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so view models can receive Hilt dependencies.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		ContextWrapper contextWrapper = this.contextWrapper;

        boolean condition = contextWrapper == null
			|| FragmentComponentManager.findActivity(contextWrapper) == activity;

        // Reattaching to a different activity fails here with IllegalStateException, since the
        // wrapper and component stay bound to the first one.
        Preconditions.checkState(
			condition,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

		ensureContextWrapper();
		// The flag matters because the framework's onAttach(Context) also calls onAttach(Activity)
		// for an activity host, so both overloads run on one attach.
		if (!injected) {
			injected = true;
			((ManagementArticleInjector) this.generatedComponent()).injectManagementArticleFragment((ManagementArticleFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		ensureContextWrapper();
		if (!injected) {
			injected = true;
			((ManagementArticleInjector) generatedComponent()).injectManagementArticleFragment((ManagementArticleFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);

		// Views inflated through this inflater get the component-aware context as well.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}
}
