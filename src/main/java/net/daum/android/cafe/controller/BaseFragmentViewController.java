/*
 * Base for controllers that own one root view together with the activity hosting it. A constructor
 * either inflates a layout or takes a ready view, stores both, and immediately calls bindViews.
 * Subclasses fill in bindViews and setupViews, and use the helpers to look up child views, context
 * and fragments.
 */
package net.daum.android.cafe.controller;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

public abstract class BaseFragmentViewController
{
	protected final FragmentActivity activity;
	protected final View view;

	public BaseFragmentViewController(FragmentActivity activity, int layoutId)
	{
		// Inflates with no parent, so the layout's root gets no layout params from a container.
		this(activity, View.inflate(activity, layoutId, null));
	}

	public BaseFragmentViewController(FragmentActivity activity, View view)
	{
		this.activity = activity;
		this.view = view;

		// Called from the base constructor, so it runs before any subclass constructor body or
		// field initializer; a subclass's bindViews cannot rely on its own fields yet.
		bindViews();
	}

	protected Context getContext()
	{
		// Comes from the root view rather than the activity field.
		return view.getContext();
	}

	protected View findViewById(int viewId)
	{
		return view.findViewById(viewId);
	}

	protected Fragment findFragmentByTag(String tag)
	{
		// Looks only in the activity's support fragment manager, so fragments held by child
		// fragment managers are not found.
		return activity.getSupportFragmentManager().findFragmentByTag(tag);
	}

	protected abstract void bindViews();

	/**
	 * Not called here, so subclasses or their users must call it after construction.
	 */
	protected abstract void setupViews();
}
