/*
 * Reports a long click on a list item, with its view and position.
 */
package net.daum.android.cafe.view.listener;

import android.view.View;

public interface RecyclerViewItemOnLongClickListener {
	void onItemLongClick( View view, int position);
}
