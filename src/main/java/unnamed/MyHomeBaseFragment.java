/*
 * Base fragment that connects a subclass to Hilt. It lazily builds a FragmentComponentManager,
 * wraps the attached context so lookups go through the generated component, and injects the
 * fragment as a MyHomeFragment on first attach. Both onAttach overloads share the injected flag
 * and the wrapper, so whichever runs first creates the wrapper and does the single injection.
 * getContext and onGetLayoutInflater hand out the wrapped context instead of the raw one.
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

import net.daum.android.cafe.activity.myhome.MyHomeFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class MyHomeBaseFragment extends CafeNewBaseFragment implements GeneratedComponentManagerHolder {

	public boolean fragmentContextFixDisabled;
	public boolean injected;
	/**
	 * Volatile so that the double-checked creation in componentManager publishes a fully built
	 * manager to other threads.
	 */
	public volatile FragmentComponentManager componentManagerInstance;
	public ContextWrapper contextWrapper;
	public final Object componentManagerLock;
	public MyHomeBaseFragment() {
		this.fragmentContextFixDisabled = false;
		this.componentManagerLock = new Object();
		this.injected = false;
	}

	/**
	 * Builds the wrapper only once; later calls keep the first wrapper and the flag read at that
	 * time.
	 */
	public final void ensureContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final FragmentComponentManager componentManager() {
		// Double-checked lazy creation of the component manager.
		if (this.componentManagerInstance == null) {
			synchronized (this.componentManagerLock) {
				if (this.componentManagerInstance == null) {
					this.componentManagerInstance = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManagerInstance;
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// Before attach, the base context is null and null is returned, unless the fix flag was
		// disabled, in which case the wrapper is returned instead.
		if (super.getContext() == null && !this.fragmentContextFixDisabled) {
			return null;
		}
		ensureContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		// This flag makes injection happen once across both onAttach overloads and across repeated
		// attaches.
		if (!this.injected) {
			this.injected = true;
			((MyHomeFragmentInjector) generatedComponent()).injectMyHomeFragment((MyHomeFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		// Reattaching to another activity fails this check, because the existing wrapper was built
		// around the first one.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		if (!this.injected) {
			this.injected = true;
			((MyHomeFragmentInjector) generatedComponent()).injectMyHomeFragment((MyHomeFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		// The inflater is cloned around a wrapped context, so views inflated by this fragment can
		// reach its component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
}
