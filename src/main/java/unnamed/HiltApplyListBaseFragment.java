package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import net.daum.android.cafe.activity.cafe.apply.ApplyListFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment;

public abstract class HiltApplyListBaseFragment extends CafeNewBaseFragment implements ComponentOwner {
	public ContextWrapper contextWrapper;
	public boolean getContextFixDisabled;

	public volatile ComponentManager componentManagerCache;
	public final Object componentManagerLock;
	public boolean injected;

	public HiltApplyListBaseFragment() {
		this.getContextFixDisabled = false;
		this.componentManagerLock = new Object();
		this.injected = false;
	}

	public final void ensureContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
			getContextFixDisabled = FragmentContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final ComponentManager componentManager() {
		if (componentManagerCache == null) {
			synchronized (componentManagerLock) {
				if (componentManagerCache == null) {
					componentManagerCache = new ComponentManager(this);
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
		if (super.getContext() == null && !getContextFixDisabled) {
			return null;
		}

		ensureContextWrapper();

		return contextWrapper;
	}

	@Override
	public ViewModelFactory3 getDefaultViewModelProviderFactory() {
		return HiltFragmentFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		ContextWrapper contextWrapper = this.contextWrapper;

        boolean condition = contextWrapper == null
			|| ComponentManager.findActivity(contextWrapper) == activity;

        Preconditions5.checkState(
			condition,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

		ensureContextWrapper();
		if (!injected) {
			injected = true;
			((ApplyListFragmentInjector) this.generatedComponent()).injectApplyListFragment((ApplyListFragment) Unsafe2.unsafeCast(this));
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		ensureContextWrapper();
		if (!injected) {
			injected = true;
			((ApplyListFragmentInjector) generatedComponent()).injectApplyListFragment((ApplyListFragment) Unsafe2.unsafeCast(this));
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);

		return layoutInflater.cloneInContext(ComponentManager.createContextWrapper(layoutInflater, this));
	}
}
