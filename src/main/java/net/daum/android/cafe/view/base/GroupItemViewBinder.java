/*
 * Binds one child item using its group position, its child position and a last-child flag.
 */
package net.daum.android.cafe.view.base;

import android.widget.ExpandableListAdapter;

public interface GroupItemViewBinder<T> {
	public void bind(ExpandableListAdapter expandableListAdapter, T child, int groupPosition, int childPosition,
			boolean isLastChild);
}
