/*
 * Deprecated callback that binds one item at a position for an ArrayAdapter.
 */
package net.daum.android.cafe.view.base;

@Deprecated
public interface ItemViewBinder<T> {
	public void bind(ArrayAdapter<T> arrayAdapter, T item, int position);
}
