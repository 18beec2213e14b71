/*
 * Wraps one fixed View as a Supplier, so every get call returns that same instance, null if null
 * was given.
 */
package net.daum.android.cafe.activity.search.model;

import android.view.View;

import java.util.function.Supplier;

public class DummyItem implements Supplier<View> {
	private final View view;

	public DummyItem(View view) {
		this.view = view;
	}

	@Override
	public View get() {
		return view;
	}
}
