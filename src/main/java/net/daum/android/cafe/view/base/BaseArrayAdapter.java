/*
 * Turns items into row views: builder makes each view and the view binds its own item.
 */
package net.daum.android.cafe.view.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BaseArrayAdapter<E, T extends View> extends ArrayAdapter<E> {
	protected Context context;
	private ItemViewBuilder<T> builder;

	public BaseArrayAdapter() {

	}

	public void initialize(Context context, ItemViewBuilder<T> builder) {
		this.context = context;
		this.builder = builder;
	}

	/**
	 * Returns null until initialize has set both context and builder. A reused view is kept only
	 * if it implements ItemViewBinder, and built views must implement ItemViewBinder<E> for the
	 * cast. Position 5 gets view id 10005. Disabled rows and null items are left unbound.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (context == null || builder == null)
			return null;

		if (convertView == null) {
			convertView = builder.build(context);
		} else if (!(convertView instanceof ItemViewBinder<?>)) {
			convertView = builder.build(context);
		}
		convertView.setId(position + 10000);
		if (isEnabled(position)) {
			E model = getItem(position);
			if (model != null) {
			    ItemViewBinder<E> binder = (ItemViewBinder<E>) convertView ;
				binder.bind(this, model, position);
			}
		}
		return convertView;
	}
}
